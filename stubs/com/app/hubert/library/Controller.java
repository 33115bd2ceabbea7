// Stand-in for NewbieGuide 1.x (not served here): the handle of a shown guide, passed to its listener.
package com.app.hubert.library;

public class Controller {
    Controller() {
    }
}

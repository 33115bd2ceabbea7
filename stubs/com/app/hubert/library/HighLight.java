// Stand-in for NewbieGuide 1.x (not served here): the shapes a highlighted view may take.
package com.app.hubert.library;

public class HighLight {
    public enum Type {
        RECTANGLE, ROUND_RECTANGLE
    }
}

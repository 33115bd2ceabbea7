// Stand-in for NewbieGuide 1.x (not served here): told when a guide is shown and when it is removed.
package com.app.hubert.library;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}

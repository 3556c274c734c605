// Stand-in for the vivo push SDK: the state a push switch ends in (0 = done).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

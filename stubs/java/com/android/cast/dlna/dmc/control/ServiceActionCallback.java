// Stand-in for the DLNA cast library's ServiceActionCallback: the answer to one renderer action.
package com.android.cast.dlna.dmc.control;

public interface ServiceActionCallback<T> {

    void onSuccess(T result);

    void onFailure(String msg);
}

// Stand-in for the utilcode library's short-named permission result callback.
package com.blankj.utilcode.util;

public interface s_2 {
    void onGranted();

    void onDenied();
}

// Stand-in for the shared MVP base view: shows and hides the loading indicator.
package com.base;

public interface BaseView {
    void showL();

    void hideL();
}

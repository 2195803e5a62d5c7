// Stand-in for AutoSize's CustomAdapt: only the members this app implements.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}

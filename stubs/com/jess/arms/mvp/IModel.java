// Replaces MVPArms's IModel (not served by any registry here): the data side of a screen.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}

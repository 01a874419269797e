// Replaces MVPArms's App (not served by any registry here): what hands out the AppComponent.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {

    AppComponent getAppComponent();
}

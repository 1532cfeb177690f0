/*
 * Wraps the Application passed in and exposes it as the Context that
 * ApplicationModuleProvideContextFactory hands to the component.
 */
package ca.elmetec.incentive.injection.module;

import android.app.Application;
import android.content.Context;

public class ApplicationModule {

  protected final Application application;

  public ApplicationModule(Application application) {
    this.application = application;
  }

  Context getContext() {
    return application;
  }
}

/*
 * Adapts ApplicationModule to a Context provider: each get asks the module again. A null Context,
 * for example from a module built with a null Application, becomes a NullPointerException at that
 * get rather than at construction.
 */
package ca.elmetec.incentive.injection.module;

import android.content.Context;

import dagger.internal.Factory;

public final class ApplicationModuleProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModuleProvideContextFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.getContext();
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModuleProvideContextFactory(module);
  }
}

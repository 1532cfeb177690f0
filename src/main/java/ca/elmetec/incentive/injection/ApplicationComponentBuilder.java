/*
 * Collects the one required module before the component is built: the setter rejects null and
 * build rejects an unset module, so build only constructs DaggerApplicationComponent once
 * applicationModule is non-null.
 */
package ca.elmetec.incentive.injection;

import ca.elmetec.incentive.injection.module.ApplicationModule;

public final class ApplicationComponentBuilder {
  ApplicationModule applicationModule;

  /**
   * Package-private, so code outside this package gets a builder through
   * DaggerApplicationComponent.builder().
   */
  ApplicationComponentBuilder() {}

  public ApplicationComponent build() {
    if (applicationModule == null) {
      throw new IllegalStateException("applicationModule must be set");
    }
    return new DaggerApplicationComponent(this);
  }

  public ApplicationComponentBuilder applicationModule(ApplicationModule applicationModule) {
    if (applicationModule == null) {
      throw new NullPointerException("applicationModule");
    }
    this.applicationModule = applicationModule;
    return this;
  }
}

// Stand-in for MaterialIntroView's Focus (co.mobiwise.materialintro), a first-run tour overlay no registry serves: the focus sizes the code names.
package co.mobiwise.materialintro.shape;

public enum Focus {
    MINIMUM, NORMAL, ALL
}

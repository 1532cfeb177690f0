// Stand-in for MaterialIntroView's FocusGravity (co.mobiwise.materialintro), a first-run tour overlay no registry serves: the gravity the code names.
package co.mobiwise.materialintro.shape;

public enum FocusGravity {
    LEFT
}

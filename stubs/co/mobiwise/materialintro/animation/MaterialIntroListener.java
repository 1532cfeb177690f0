// Stand-in for MaterialIntroView's listener (co.mobiwise.materialintro), a first-run tour overlay no registry serves: told when a tour step is dismissed.
package co.mobiwise.materialintro.animation;

public interface MaterialIntroListener {

    void onUserClicked(String materialIntroViewId);
}

/*
 * When an item is chosen in the second spinner, stores its text in secondSelection and rebuilds
 * the shown name from currentName, so the new choice appears without retyping. Clearing the
 * selection does nothing.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.obdalio.mchamkabra.Extranamekot;

public class ExtraSecondSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Extranamekot extra;

    public ExtraSecondSpinnerListener(Extranamekot extra) {
        this.extra = extra;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        extra.secondSelection = extra.secondSpinner.getSelectedItem().toString();
        extra.updateName(extra.currentName);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Unused
    }
}

/*
 * Keeps the Extranamekot name display in step with the name field, updating it on every text
 * change.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.obdalio.mchamkabra.Extranamekot;

public class NameTextWatcher implements TextWatcher {
    public final Extranamekot extraName;

    public NameTextWatcher(Extranamekot extraName) {
        this.extraName = extraName;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Unused
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field is shown as the placeholder "name". currentName, set on the next line,
        // keeps the raw text, so an empty field stores "".
        extraName.updateName(extraName.nameInput.getText().toString().isEmpty() ? "name" : extraName.nameInput.getText().toString());
        extraName.currentName = extraName.nameInput.getText().toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Unused
    }
}

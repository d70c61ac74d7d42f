/*
 * Lets the user type a name and pick two symbols. The watcher and the two spinner listeners each
 * get this activity, and the label is rebuilt by updateName from the two stored selections around
 * the name.
 */
package com.obdalio.mchamkabra;

import app.ui.handlers.ExtraFirstSpinnerListener;
import app.ui.handlers.ExtraSecondSpinnerListener;
import app.ui.handlers.NameTextWatcher;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Nickname decorator: shows the typed name between the symbols chosen in the two spinners.
 */
public class Extranamekot extends AppCompatActivity {
    public EditText nameInput;
    public Spinner firstSpinner;
    public Spinner secondSpinner;
    public TextView nameView;
    /**
     * Empty until a spinner reports a choice, so before then updateName adds nothing on that side.
     */
    public String firstSelection = "";
    public String secondSelection = "";
    // Shown until a name is typed.
    public String currentName = "name";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extranamekot);
        nameInput = findViewById(R.id.etName);
        firstSpinner = findViewById(R.id.spinner1);
        secondSpinner = findViewById(R.id.spinner2);
        nameView = findViewById(R.id.tvName);
        nameInput.addTextChangedListener(new NameTextWatcher(this));
        firstSpinner.setOnItemSelectedListener(new ExtraFirstSpinnerListener(this));
        secondSpinner.setOnItemSelectedListener(new ExtraSecondSpinnerListener(this));
    }

    /**
     * Concatenates with no separator: first "[", name "Bob" and second "]" give "[Bob]".
     */
    public void updateName(String name) {
        nameView.setText(firstSelection + name + secondSelection);
    }
}

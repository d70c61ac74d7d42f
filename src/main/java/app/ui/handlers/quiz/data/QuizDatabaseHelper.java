/*
 * Creates quiz.db at schema version 1. Only when the file is first created does it make the quest
 * table and seed it from QUESTIONS using bound parameters.
 */
package app.ui.handlers.quiz.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local question store. Table quest holds id, question, answer and three options, in the column
 * order Ggameo reads; every answer is the text of one of its options.
 */
public class QuizDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Each row is question, answer, option1, option2, option3, the same order as the insert's
     * column list; for example, the 12 x 12 row stores answer 144 with options 124, 144 and 132.
     */
    private static final String[][] QUESTIONS = {
            {"How many days are in a leap year?", "366", "365", "366", "364"},
            {"What is the largest planet in the Solar System?", "Jupiter", "Saturn", "Earth", "Jupiter"},
            {"Which gas do plants take in from the air?", "Carbon dioxide", "Carbon dioxide", "Oxygen", "Helium"},
            {"How many continents are there?", "7", "5", "6", "7"},
            {"What is the boiling point of water at sea level?", "100 °C", "90 °C", "100 °C", "120 °C"},
            {"Which is the longest river in Africa?", "Nile", "Congo", "Niger", "Nile"},
            {"How many sides does a hexagon have?", "6", "6", "8", "5"},
            {"Which planet is known as the Red Planet?", "Mars", "Venus", "Mars", "Mercury"},
            {"What is the capital of Japan?", "Tokyo", "Osaka", "Kyoto", "Tokyo"},
            {"What is 12 x 12?", "144", "124", "144", "132"},
            {"Which ocean is the largest?", "Pacific", "Pacific", "Atlantic", "Indian"},
            {"How many minutes are in two hours?", "120", "100", "90", "120"},
            {"Which animal is the largest mammal?", "Blue whale", "Elephant", "Blue whale", "Giraffe"},
            {"What is the chemical symbol for gold?", "Au", "Ag", "Au", "Gd"},
            {"How many players does a football team have on the field?", "11", "9", "10", "11"},
            {"Which is the smallest prime number?", "2", "1", "2", "3"},
    };

    /**
     * Not assigned in this class.
     */
    public SQLiteDatabase db;

    public QuizDatabaseHelper(Context context) {
        // Raising the version number makes the helper call onUpgrade on existing installs instead
        // of onCreate.
        super(context, "quiz.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids start at 1, so on a fresh table the sixteen rows get ids 1 to 16 in
        // array order.
        db.execSQL("CREATE TABLE quest (id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, answer TEXT, "
                + "option1 TEXT, option2 TEXT, option3 TEXT)");
        for (String[] question : QUESTIONS) {
            // Bound arguments keep quotes or symbols in the text from breaking the SQL.
            db.execSQL("INSERT INTO quest (question, answer, option1, option2, option3) VALUES (?, ?, ?, ?, ?)",
                    question);
        }
    }

    /**
     * With an empty body, an upgrade changes neither the table nor its rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

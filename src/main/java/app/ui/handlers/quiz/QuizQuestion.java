package app.ui.handlers.quiz;

/**
 * One quiz question: its text, the right answer and the three options shown.
 */
public class QuizQuestion {
    public String questionText;
    public String answer;
    public String option1;
    public String option2;
    public String option3;
}

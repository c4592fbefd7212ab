// Stand-in for com.afollestad.materialdialogs.WhichButton under its shortened name b.a.a.g_2.
package b.a.a;

/** Which action button: the ordinal is the button's index in DialogActionButtonLayout.actionButtons. */
public enum g_2 {
    POSITIVE,
    NEGATIVE
}

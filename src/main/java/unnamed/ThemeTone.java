/*
 * Two tones that Navigator.getToneForColor chooses between by a color's luma.
 */
package unnamed;

public enum ThemeTone {
    LIGHT,
    DARK
}

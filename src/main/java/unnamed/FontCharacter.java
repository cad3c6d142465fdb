/*
 * Holds one font glyph: its outline shapes, width, size, and the family and style it belongs to.
 * Its hash uses only the character, family and style, through computeHash.
 */
package unnamed;

import java.util.List;

public class FontCharacter {

    public final List<ShapeData> shapes;
    public final double width;
    public final char character;
    public final double size;
    public final String fontFamily;
    public final String style;


    public FontCharacter(List<ShapeData> shapes, char character, double size, double width,
                  String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    /**
     * Builds a hash with multiplier 31. The result equals 961*character + 31*fontFamily.hashCode()
     * + style.hashCode(), wrapping on int overflow. A null family or style throws.
     */
    public static int computeHash(char character, String fontFamily, String style) {
        int result = 0;
        result = 31 * result + character;
        result = 31 * result + fontFamily.hashCode();
        result = 31 * result + style.hashCode();
        return result;
    }

    public double getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        return computeHash(character, fontFamily, style);
    }

    public List<ShapeData> getShapes() {
        return shapes;
    }
}

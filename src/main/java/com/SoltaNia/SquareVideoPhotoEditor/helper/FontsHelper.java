/*
 * Declares the asset paths of the bundled fonts, each beginning with FONTS_PREFIX, and gathers
 * them in the shared fonts list in declaration order, so a font can be chosen by its index.
 */
package com.SoltaNia.SquareVideoPhotoEditor.helper;

import java.util.ArrayList;

public interface FontsHelper {
    public static final String FONTS_PREFIX = "fonts/";


    public static final String HELVETICA = "fonts/HelveticaNeueLTStd-Th.otf";
    public static final String ABEL_REGULAR = "fonts/Abel-Regular.ttf";
    public static final String COMIC_SANS = "fonts/ComicSansMS3.TTF";
    public static final String CONSTANTIA = "fonts/Constantia Bold Italic.TTF";
    public static final String DANCING_SCRIPT = "fonts/DancingScript-Regular.TTF";
    public static final String MONOTYPE_CORSIVA = "fonts/Monotype Corsiva.TTF";
    public static final String GREAT_VIBES = "fonts/GreatVibes-Regular.ttf";
    public static final String LOBSTER = "fonts/Lobster_1.3.otf";
    public static final String LUCIAN_SCHOENSCHRIFT = "fonts/Lucian Schoenschrift CAT.ttf";
    public static final String SEGOE_PRINT = "fonts/segoepr.ttf";
    public static final String COURGETTE = "fonts/Courgette-Regular.TTF";


    /**
     * An anonymous ArrayList subclass fills this list once, when the interface is initialised.
     * Every caller shares this one mutable list, so adding or removing an entry shifts the indices
     * of the fonts after it.
     */
    public static final ArrayList<String> fonts = new ArrayList<String>() {{
        add(HELVETICA); add(ABEL_REGULAR);add(COMIC_SANS);add(CONSTANTIA);add(DANCING_SCRIPT);
        add(MONOTYPE_CORSIVA);add(GREAT_VIBES);add(LOBSTER);add(LUCIAN_SCHOENSCHRIFT);
        add(SEGOE_PRINT);add(COURGETTE);    }
    };


}

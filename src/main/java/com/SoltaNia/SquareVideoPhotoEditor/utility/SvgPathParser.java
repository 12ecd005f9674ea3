package com.SoltaNia.SquareVideoPhotoEditor.utility;

import android.graphics.Path;
import android.support.v4.graphics.PathParser;

import java.text.ParseException;

/**
 * Turns SVG path data such as "M0 0 L100 0 L100 100 Z" into a Path.
 */
public class SvgPathParser {

    public Path parsePath(String pathData) throws ParseException {
        try {
            return PathParser.createPathFromPathData(pathData);
        } catch (RuntimeException e) {
            ParseException parseException = new ParseException(pathData, 0);
            parseException.initCause(e);
            throw parseException;
        }
    }
}

package com.SoltaNia.SquareVideoPhotoEditor.utility;

import android.graphics.Path;
import android.support.v4.graphics.PathParser;

import java.text.ParseException;

/**
 * Turns SVG path data such as "M0 0 L100 0 L100 100 Z" into a Path.
 */
public class SvgPathParser {
    private static final String COMMANDS = "MmLlHhVvCcSsQqTtAaZz";

    public Path parsePath(String pathData) throws ParseException {
        try {
            PathParser.PathDataNode[] nodes = PathParser.createNodesFromPathData(pathData);
            // The support parser takes any letter as a command; SVG knows only these.
            for (PathParser.PathDataNode node : nodes) {
                if (COMMANDS.indexOf(node.mType) < 0) {
                    throw new ParseException("Unknown path command " + node.mType + " in " + pathData, 0);
                }
            }
            Path path = new Path();
            PathParser.PathDataNode.nodesToPath(nodes, path);
            return path;
        } catch (RuntimeException e) {
            ParseException parseException = new ParseException(pathData, 0);
            parseException.initCause(e);
            throw parseException;
        }
    }
}

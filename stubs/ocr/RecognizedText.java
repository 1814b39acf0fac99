// Stand-in for on-device text recognition's result (ML Kit's role): blocks of lines, read from the output of
// Debian's tesseract, where a blank line ends a block.
package ocr;

import java.util.ArrayList;
import java.util.List;

public class RecognizedText {
    public final List<Block> blocks = new ArrayList<>();

    public static class Block {
        public final List<Line> lines = new ArrayList<>();
    }

    public static class Line {
        public final String text;

        public Line(String text) {
            this.text = text;
        }
    }

    public static RecognizedText parse(String output) {
        RecognizedText result = new RecognizedText();
        Block block = null;
        for (String line : output.split("\\r?\\n")) {
            String text = line.trim();
            if (text.isEmpty()) {
                block = null;
            } else {
                if (block == null) {
                    block = new Block();
                    result.blocks.add(block);
                }
                block.lines.add(new Line(text));
            }
        }
        return result;
    }
}

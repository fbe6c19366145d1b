/*
 * Static pass-throughs for MediaParser.InputReader: one casts an Object to the reader type, and
 * the other reads bytes into an array through a reader.
 */
package unnamed;

import android.media.MediaParser;

public abstract class MediaParserInputs {
    public static int readBytes(MediaParser.InputReader inputReader, byte[] bArr, int i, int i2) {
        return inputReader.read(bArr, i, i2);
    }

    public static MediaParser.InputReader toInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }
}

/*
 * Encodes bytes to Base64-style text through the 64-entry ALPHABET table, and decodes such text
 * back to bytes. encode packs each 3 input bytes into four 6-bit table lookups, pads a short tail
 * with byte 61 and inserts line breaks. decode reverses the mapping with its own range arithmetic
 * instead of reading ALPHABET, skipping whitespace and counting trailing padding.
 */
package app.stat.core;

import java.io.UnsupportedEncodingException;

public final class Base64Codec {

    /**
     * Indexed by a 6-bit value from 0 to 63. The array is public and mutable, so any write to it
     * changes encode output for every caller.
     */
    public static final byte[] ALPHABET = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

    /**
     * encode b64, with a line break after every 76 output characters
     *
     * @param binaryData
     * @return
     * @throws UnsupportedEncodingException
     */
    public static String encode(final byte[] binaryData, String charset) throws UnsupportedEncodingException {

        byte[] alphabet = ALPHABET;

        // Estimated encoded size before padding. For 4 input bytes it gives 5; the +3 slack and
        // one byte per 76-character line cover padding and line breaks, so the buffer is 8 and 8
        // bytes are written.
        int length = binaryData.length * 4 / 3;
        byte encodedData[] = new byte[length / 76 + 3 + length];
        // Index of the first byte that is not part of a full triplet. For 7 bytes it is 6, which
        // leaves one byte for the tail switch.
        int tripletsEnd = binaryData.length - binaryData.length % 3;
        int index = 0;
        int nbrLines = 0;

        for (int i = 0; i < tripletsEnd; i += 3) {
            encodedData[index++] = alphabet[(binaryData[i] & 0xff) >> 2];
            encodedData[index++] = alphabet[(binaryData[i] & 3) << 4 | (binaryData[i + 1] & 0xff) >> 4];
            encodedData[index++] = alphabet[(binaryData[i + 1] & 0xf) << 2 | (binaryData[i + 2] & 0xff) >> 6];
            encodedData[index++] = alphabet[binaryData[i + 2] & 0x3f];

            // index - nbrLines counts only encoded characters, so a byte 10 break follows every 76
            // of them (19 triplets). An input of exactly 57 bytes therefore ends with this break.
            if ((index - nbrLines) % 76 == 0 && index != 0) {
                encodedData[index] = 10;
                nbrLines++;
                index++;
            }
        }
        // A 1-byte tail yields two symbols and two padding bytes (61). A 2-byte tail yields three
        // symbols and one padding byte.
        switch (binaryData.length % 3) {
            case 1: // 1: 8 bits
            {
                encodedData[index++] = alphabet[(binaryData[tripletsEnd] & 0xff) >> 2];
                encodedData[index++] = alphabet[(binaryData[tripletsEnd] & 3) << 4];
                encodedData[index++] = 61;
                encodedData[index++] = 61;
                break;
            }
            case 2: // 2:16 bits
            {
                encodedData[index++] = alphabet[(binaryData[tripletsEnd] & 0xff) >> 2];
                encodedData[index++] = alphabet[(binaryData[tripletsEnd + 1] & 0xff) >> 4 | (binaryData[tripletsEnd] & 3) << 4];
                encodedData[index++] = alphabet[(binaryData[tripletsEnd + 1] & 0xf) << 2];
                encodedData[index++] = 61;
                break;
            }
        }

        // Only the first index bytes are used, so unused buffer slack is dropped. An unknown
        // charset name raises UnsupportedEncodingException.
        String resultado = new String(encodedData, 0, index, charset);

        return resultado;
    }

    /**
     * decode b64
     *
     * @param base64Data
     * @return the decoded bytes, or null on an invalid character
     */
    public static byte[] decode(final byte[] base64Data) {
        byte[] binaryData = base64Data;
        int length = binaryData.length;
        // Capacity comes from the raw length, whitespace included, so it never undercounts. Input
        // shorter than 4 bytes returns an empty array before any validation.
        int lengthAux = length / 4 * 3;
        if (lengthAux == 0) {
            return new byte[0];
        }
        byte tmp[] = new byte[lengthAux];
        int index = 0;

        // strip trailing whitespace and count the '=' padding
        int padding = 0;
        // Walks backwards over whitespace bytes 10, 13, 32 and 9 and counts each byte 61. The
        // first other byte stops the walk, leaving length just past the last data symbol.
        while (length > 0) {
            byte byte0 = binaryData[length - 1];
            if (byte0 != 10 && byte0 != 13 && byte0 != 32 && byte0 != 9) {
                if (byte0 != 61) {
                    break;
                }
                padding++;
            }
            length--;
        }
        int j = 0;
        int h = 0;
        for (int n = 0; n < length; n++) {
            byte byte1;

            if ((byte1 = binaryData[n]) == 10 || byte1 == 13 || byte1 == 32 || byte1 == 9) {
                continue;
            }
            // Maps bytes 65–90 to 0–25, 97–122 to 26–51, 48–57 to 52–61, 43 to 62 and 47 to 63.
            // Any other byte, including a 61 that appears before the data ends, makes decode
            // return null.
            if (byte1 >= 65 && byte1 <= 90) {
                byte1 = (byte) (byte1 - 65);
            } else if (byte1 >= 97 && byte1 <= 122) {
                byte1 = (byte) (byte1 - 71);
            } else if (byte1 >= 48 && byte1 <= 57) {
                byte1 = (byte) (byte1 + 4);
            } else if (byte1 == 43) {
                byte1 = 62;
            } else if (byte1 == 47) {
                byte1 = 63;
            } else {
                return null;
            }
            // h grows by 6 bits per symbol and older bits shift out past bit 31. Only the low 24
            // bits are read, and these always hold the last four symbols.
            h = (h << 6) | ((byte) byte1);

            // j counts data symbols only, so every fourth symbol completes 24 bits and emits three
            // bytes.
            if (j % 4 == 3) {
                tmp[index++] = ((byte) ((h & 0xFF0000) >> 16));
                tmp[index++] = ((byte) ((h & 0xFF00) >> 8));
                tmp[index++] = ((byte) (h & 0xFF));
            }
            j++;
        }

        // Shifts the leftover symbols up to 24 bits. With two padding bytes, two symbols (12 bits)
        // shift by 12 and give one byte; with one padding byte, three symbols (18 bits) shift by 6
        // and give two bytes.
        if (padding > 0) {
            h = h << 6 * padding;
            tmp[index++] = ((byte) ((h & 0xFF0000) >> 16));
            if (padding == 1) {
                tmp[index++] = ((byte) ((h & 0xFF00) >> 8));
            }
        }
        // Trims tmp to the bytes actually written.
        byte decodedData[] = new byte[index];
        System.arraycopy(tmp, 0, decodedData, 0, index);
        return decodedData;
    }

}

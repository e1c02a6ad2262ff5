/*
 * Converts an ARGB Bitmap into an NV21 byte array. getNV21 reads the pixels and sizes the buffer;
 * encodeYUV420SP fills a full-resolution luma plane followed by interleaved chroma at quarter
 * resolution. Alpha is ignored.
 */
package com.bravalio.meeting.face;

import android.graphics.Bitmap;

public class MyImageUtils {

    public static byte[] getNV21(Bitmap bitmap) {
        int inputWidth = bitmap.getWidth();
        int inputHeight = bitmap.getHeight();
        int[] argb = new int[inputWidth * inputHeight];
        bitmap.getPixels(argb, 0, inputWidth, 0, 0,
                inputWidth, inputHeight);

        // The buffer holds width*height luma bytes plus half that for chroma, so a 4x2 bitmap
        // gives 8 + 4 = 12.
        byte[] yuv = new byte[inputWidth * inputHeight * 3 / 2];
        encodeYUV420SP(yuv, argb, inputWidth, inputHeight);
        return yuv;
    }

    private  static  void encodeYUV420SP(byte[] yuv420sp, int[] argb, int width, int height) {
        final int frameSize = width * height;
        int yIndex = 0;
        int uvIndex = frameSize;
        int j = 0;
        int R, G, B, Y, U, V;
        int index = 0;
        for (j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                R = (argb[index] & 0xff0000) >> 16;
                G = (argb[index] & 0xff00) >> 8;
                B = (argb[index] & 0xff);
 
                // This is limited-range integer math: white gives Y = 235, black gives Y = 16, and
                // any gray gives 128 for both chroma values.
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                V = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                U = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                yuv420sp[yIndex++] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));
                // Chroma is written only on even rows at even indexes, two bytes per 2x2 block,
                // with the red-difference byte first as NV21 orders it. In the 4x2 case, pixels 0
                // and 2 fill bytes 8 to 11.
                if (j % 2 == 0 && index % 2 == 0
                        && (uvIndex <= yuv420sp.length-2)) {
                    yuv420sp[uvIndex++] = (byte) ((U < 0) ? 0 : ((U > 255) ? 255 : U));
                    yuv420sp[uvIndex++] = (byte) ((V < 0) ? 0 : ((V > 255) ? 255 : V));
                }
                index++;
            }
        }
    }


}

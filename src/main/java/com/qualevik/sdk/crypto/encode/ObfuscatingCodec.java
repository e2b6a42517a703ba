package com.qualevik.sdk.crypto.encode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Obfuscates text by masking it with a fixed value and hiding every bit of the result
 * between blocks of random filler bytes. The stream starts with a version marker.
 */
public class ObfuscatingCodec extends AbstractTextCodec {
    protected final String version = "1.0";
    private SecureRandom random;



    @Override
    public void encodeStream(String cleartext, OutputStream os) {
        if (cleartext == null || cleartext.length() == 0) throw new IllegalArgumentException("Cannot encode null data");
        if (os == null) throw new IllegalArgumentException("Cannot encode to null output stream");
        try {
            // write version
            for (int i=0; i < version.length(); i++) {
                os.write((byte)version.charAt(i));
            }

            // write length of the random padding to be used
            byte maxpadding = randomBytes(1)[0];
            os.write(maxpadding);

            // the length is read back as an unsigned byte
            int maxpaddingNormalized = (maxpadding & 0x0ff);
            writeRandomPadding(os, maxpaddingNormalized);

            // obfuscate clear text then write it to the stream
            byte[] obfuscated = applyMask(cleartext.getBytes());
            for (int i=0; i < obfuscated.length; i++) {
                writeByte(os, obfuscated[i]);
            }
        } catch (EncodingException e) {
            throw e;
        } catch (Exception e) {
            throw new EncodingException("Failed to encode clear text. Message: " + e.getMessage(), e);
        } finally {
            try {
                os.flush();
                os.close();
            } catch (IOException e) {
              ;
            }
        }
    }

    protected byte[] applyMask(byte[] input) {
        return getMask().xor(new BigInteger(input)).toByteArray();
    }


    /**
     * Creates the random source used for the padding. It has to be called before encoding.
     */
    public void initRandom() {
        if (random == null) random = new SecureRandom();
    }


    @Override
    public String decodeStream(InputStream is) {
        if (is == null) throw new IllegalArgumentException("Cannot decode null inputstream");
        byte[] result = new byte[getMaskBytes().length];
        try {
        	checkVersion(is);

            // Read the padding length
            int maxpadding = is.read() & 0x00ff;

            // Discard the result.
            readBytes(is, maxpadding);

            for (int i = 0; i < result.length; i++) {
                result[i] = readObfuscatedByte(is);
            }
            // now deobfuscate
            return new String(applyMask(result));
        } catch (EncodingException e) {
        	throw e;
        } catch (Exception e) {
        	throw new EncodingException("Failed to decode obfuscated data. Message: " + e.getMessage(), e);
        } finally {
        	 try {
        		is.close();
             } catch (IOException e) {
             }
        }


    }

    private void checkVersion(InputStream is) throws EncodingException {
    	// Check the version
        byte[] vers = new byte[version.length()];
        for (int i=0; i < vers.length; i++){
            try {
				vers[i] = (byte) is.read();
			} catch (IOException e) {
				throw new EncodingException("There was a error reading from the file.  Message: " + e.getMessage(), e);
			}
        }

        // compare the versions
        if (!Arrays.equals(version.getBytes(),vers)) {
        	throw new EncodingException("The version marked in the file and the version in the code are not consistent.");
        }
    }

    protected byte[] getMaskBytes() {

        // Placeholder value; replace with the real 20-byte mask.
        byte[] signed = new byte[] {
                0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,
                0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,
                0x00,0x00,0x00,0x00
        };
        return signed;

    }

    protected BigInteger getMask() {
        return new BigInteger(getMaskBytes());
    }


    // Each hidden bit is the lowest bit of a byte. That byte, rotated right by the bit's
    // position, gives the number of random filler bytes that follow it.

    private int readBit(InputStream in, int pos) throws IOException {
        int bit = in.read(); // read the padding too

        int tmp = (bit & 0x00ff);
        bit = bit & 0x01;

        for (int i =0; i < pos; i++) {
            tmp = (tmp >> 1) | ((tmp & 0x01 )<< 7);
        }
        pos = tmp;

        // throw the filler bytes away
        readBytes(in, pos);
        return bit;
    }


    private byte readObfuscatedByte(InputStream in) throws IOException {
        int result = 0;
        for (int i = 0; i < 8; i++) {
            result |= readBit(in,i) << i;
        }
        return (byte)result;
    }

    private byte[] readBytes(InputStream in, int n) throws IOException {

        byte[] result = new byte[n] ;
        for (int i=0; i < n; i++) {
        	result[i] = (byte) in.read();
        }

        return result;
    }

    /**
     * LSB is the bit we're hiding.
     *
     * @param os the stream to write to
     * @param bit the bit to hide
     * @param pos the position of the bit within its byte
     */
    private void writeBit(OutputStream os, int bit, int pos) throws IOException {

        int padlen = (randomBytes(1)[0]);
        int combined  = (bit | (padlen << 1)) & 0x0ff;

        os.write((byte)(combined & 0x0ff));

        int tmp = combined;
        for (int i = 0; i < pos; i++) {
            tmp = (tmp >> 1) | ((tmp & 0x01 )<< 7);
        }
        combined = tmp;

        writeRandomPadding(os, combined);

    }


    private void writeByte(OutputStream os, byte data) throws IOException {
        int tmp = data;
        for (int i = 0; i < 8; i++) {
            // hide each bit of the byte
              writeBit(os,tmp & 0x01,i);
            tmp >>= 1;
        }

    }

    /**
     * Writes n random bytes on the stream, where n is the parameter
     *
     * @param os The stream to write to
     * @param lastbyte The number of random bytes to write
     * @throws IOException
     */
    private void writeRandomPadding(OutputStream os, int lastbyte) throws IOException {
        byte [] padding = randomBytes(lastbyte);
        for (int i=0; i < padding.length; i++) {
            os.write(padding[i]);
        }

    }

    private byte[] randomBytes(int size) {
        byte[] random_data = new byte[size];
        random.nextBytes(random_data);
        return random_data;
    }

}

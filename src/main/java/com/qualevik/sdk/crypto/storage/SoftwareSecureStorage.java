/*
 * Stores each alias as an app-private file of the same name, holding the data encrypted with the
 * injected Cryptography and SecretKey. File writes, reads, deletes and existence checks are each
 * handed to CallableExecutor's shared pool, and the calling thread blocks until the task ends. A
 * task's exception therefore reaches the caller undeclared, wrapped in ExecutionException. The
 * in-memory encrypt and decrypt methods use the same cryptography and key but run on the caller's
 * thread.
 */
package com.qualevik.sdk.crypto.storage;

import android.content.Context;

import com.qualevik.sdk.crypto.Cryptography;
import com.qualevik.sdk.crypto.SecureStorage;
import com.qualevik.sdk.crypto.util.CallableExecutor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import javax.crypto.SecretKey;

public class SoftwareSecureStorage implements SecureStorage {

    private SecretKey key;
    private Cryptography cryptography;
    private Context context;

    public SoftwareSecureStorage(Context contextConfig, Cryptography cryptography, SecretKey key) {

        this.context = contextConfig;
        this.cryptography = cryptography;
        this.key = key;
    }

    @Override
    public String getType() {
        return "Software";
    }

    @Override
    public void write(final String keyAlias, final byte[] data) {
        CallableExecutor.execute(new WriteTask(keyAlias, data));
    }

    private class WriteTask implements Callable<Void> {

        private final String keyAlias;
        private final byte[] data;

        public WriteTask(String keyAlias, byte[] data) {
            this.keyAlias = keyAlias;
            this.data = data;
        }

        @Override
        public Void call() throws Exception {
            // MODE_PRIVATE truncates any existing file, so writing an alias replaces its earlier
            // contents rather than appending to them.
            FileOutputStream stream = context.openFileOutput(keyAlias, Context.MODE_PRIVATE);
            cryptography.encrypt(new ByteArrayInputStream(data), stream, key);
            return null;
        }
    }

    @Override
    public byte[] read(final String keyAlias) {
        // ReadTask yields the decrypted plaintext, not the stored ciphertext.
        return (byte[]) CallableExecutor.execute(new ReadTask(keyAlias));
    }

    private class ReadTask implements Callable<byte[]> {

        private final String keyAlias;

        public ReadTask(String keyAlias) {
            this.keyAlias = keyAlias;
        }

        @Override
        public byte[] call() throws Exception {
            // An alias with no file makes openFileInput throw, and the caller sees that wrapped in
            // ExecutionException.
            FileInputStream stream = context.openFileInput(this.keyAlias);
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            cryptography.decrypt(stream, data, key);
            return data.toByteArray();
        }
    }

    @Override
    public boolean remove(final String keyAlias) {

        return (Boolean) CallableExecutor.execute(new Callable<Boolean>() {
            @Override
            public Boolean call() {

                // deleteFile returns false when no file of that name exists, so the result also
                // tells whether the alias was present.
                return context.deleteFile(keyAlias);
            }
        });
    }

    @Override
    public boolean exists(final String keyAlias) {

    	return (Boolean) CallableExecutor.execute(new Callable<Boolean>(){

            @Override
            public Boolean call() {

                // getFilesDir is the directory that openFileOutput and openFileInput use, so this
                // sees exactly the files written by WriteTask.
                File file = new File(context.getFilesDir(), keyAlias);
                return file.exists();
            }

    	});
    }

    @Override
    public byte[] encrypt(byte[] data) throws Exception {
        return this.cryptography.encrypt(data, this.key);
    }

    @Override
    public byte[] decrypt(byte[] data) throws Exception {
        return this.cryptography.decrypt(data, this.key);
    }
}

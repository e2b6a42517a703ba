package com.melnerio.android.cpclient;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public abstract class EncryptedStringTable {
    public static int seed ;
    static {
        int oemSeed;
        try {
            oemSeed = CPNativeEngine.getStringSeed();
        } catch (Exception e) {
            oemSeed = 0;
        }
        seed = oemSeed;
    }
    public Object target ;

    public static final byte[] sBox = {
    };

    public static final byte[] encryptedString02 = {
    };

    public static final byte[] encryptedString03 = {
    };

    public static final byte[] encryptedString04 = {
    };

    public static final byte[] encryptedString05 = {
    };

    public static final byte[] encryptedString06 = {
    };

    public static final byte[] encryptedString07 = {
    };

    public static final byte[] encryptedString08 = {
    };

    public static final byte[] encryptedString09 = {
    };

    public static final byte[] encryptedString10 = {
    };

    public static final byte[] encryptedString11 = {
    };

    public static final byte[] encryptedString12 = {
    };

    public static final byte[] encryptedString13 = {
    };

    public static final byte[] encryptedString14 = {
    };

    public static final byte[] encryptedString15 = {
    };

    public static final byte[] encryptedString16 = {
    };

    public static final byte[] encryptedString17 = {
    };

    public static final byte[] encryptedString18 = {
    };

    public static final byte[] encryptedString19 = {
    };

    public static final byte[] encryptedString20 = {
    };

    // Stores each public method and constructor of the named class into the static field of holder whose name is derived from its signature.
    public static void bindMembers(ClassLoader loader, Class holder, String clzName) {
        try {

            Class searchClz = loader.loadClass(clzName);
            for (Method method : searchClz.getMethods()) {

                String mangled = toFieldName(method.toGenericString());
                try {
                    Field clzField = holder.getDeclaredField(mangled);
                    clzField.setAccessible(true);
                    clzField.set(null, method);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (NoSuchFieldException e) {
                }
            }
            for (Constructor consturctor : searchClz.getConstructors()) {
                String mangled = toFieldName(consturctor.toGenericString());
                try {
                    Field clzField = holder.getDeclaredField(mangled);
                    clzField.setAccessible(true);
                    clzField.set(null, consturctor);
                } catch (IllegalAccessException | NoSuchFieldException e) {
                }
            }
        } catch (NoClassDefFoundError e){
            throw e;
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static Object invokeStatic(Method method, Object... args) {
        try {
            return method.invoke(null,args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public final Object invokeOnTarget(Method method, Object... args){
        try {
            if (method == null) {
                throw new RuntimeException("no instance");
            }
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    // Reads the named field of the target, searching up through its superclasses.
    public final Object getTargetField(String name) {
        Class clz = target.getClass();
        Field field = null;
        while (clz != null && field == null) {
            try {
                field = clz.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (Throwable e) {
                clz = clz.getSuperclass();
            }
        }
        return null;
    }

    // Hashes a member signature into an 8-byte key and formats it as a field name.
    public static final String toFieldName(String in) {
        byte[] data = in.replace("...","").getBytes();
        byte[] key = new byte[0x8];
        StringBuilder buff = new StringBuilder(0x10);
        buff.append("");
        int sum = 0;
        for (int i=0;i<data.length;i++) {
            int k = i%key.length;
            sum += key[k];
            key[k] = (byte)((key[k]^data[i]^sum) & 0xFF);
        }
        for (int i=0;i<key.length;i++) {
            buff.append(String.format("",key[i]));
        }
        return buff.toString();
    }

    // Substitutes each byte through the sBox and mixes it with a seeded linear congruential key stream.
    public static final byte[] decrypt(byte[] in, int rand)  {
        byte[] out = new byte[in.length];

        int keyStream = rand ^ seed;
        for (int i=0;i<in.length;i++){

            final int x = 0x63;

            keyStream = keyStream * 0x8088405 + 1;

            int t = in[i] & 0xff;
            t ^= x;
            int t0 = sBox[t];

            int t1 = sBox[(t0 & 0xff) ^ x];

            t1 ^= x;
            t1 = t1 & 0xff;
            int t2 = sBox[t1];

            byte result = (byte) (keyStream & 0xff);
            result &= 0xff;

            int t3 = t0 ^ t2;

            int t5 = sBox[(t2 & 0xff) ^ x];

            t5 ^= x;
            t5 = t5 & 0xff;
            t5 = sBox[t5];

            t5 ^= x;
            t5 = t5 & 0xff;
            t5 = sBox[t5];

            t5 = (t5 ^ t3 ^ 0x5) & 0xff;

            result ^= t5;
            out[i] = result;

        }

        return out;
    }

    public static final String decodeString02()  {
        return new String(decrypt(encryptedString02,0x120cc93d), StandardCharsets.UTF_8);
    }

    public static final String decodeString03()  {
        return new String(decrypt(encryptedString03,0x2b84b6d8), StandardCharsets.UTF_8);
    }

    public static final String decodeString04()  {
        return new String(decrypt(encryptedString04,0xb071b247), StandardCharsets.UTF_8);
    }

    public static final String decodeString05()  {
        return new String(decrypt(encryptedString05,0x909f3cb9), StandardCharsets.UTF_8);
    }

    public static final String decodeString06()  {
        return new String(decrypt(encryptedString06,0x4373531d), StandardCharsets.UTF_8);
    }

    public static final String decodeString07()  {
        return new String(decrypt(encryptedString07,0x8250dfaf), StandardCharsets.UTF_8);
    }

    public static final String decodeString08()  {
        return new String(decrypt(encryptedString08,0x24b6d757), StandardCharsets.UTF_8);
    }

    public static final String decodeString09()  {
        return new String(decrypt(encryptedString09,0x20d83f01), StandardCharsets.UTF_8);
    }

    public static final String decodeString10()  {
        return new String(decrypt(encryptedString10,0x80940acd), StandardCharsets.UTF_8);
    }

    public static final String decodeString11()  {
        return new String(decrypt(encryptedString11,0xbf4e78b3), StandardCharsets.UTF_8);
    }

    public static final String decodeString12()  {
        return new String(decrypt(encryptedString12,0x4b4a2756), StandardCharsets.UTF_8);
    }

    public static final String decodeString13()  {
        return new String(decrypt(encryptedString13,0x46a6bf0a), StandardCharsets.UTF_8);
    }

    public static final String decodeString14()  {
        return new String(decrypt(encryptedString14,0x3ba5afc4), StandardCharsets.UTF_8);
    }

    public static final String decodeString15()  {
        return new String(decrypt(encryptedString15,0x616921fd), StandardCharsets.UTF_8);
    }

    public static final String decodeString16()  {
        return new String(decrypt(encryptedString16,0xf5f4bbba), StandardCharsets.UTF_8);
    }

    public static final String decodeString17()  {
        return new String(decrypt(encryptedString17,0x7feed94f), StandardCharsets.UTF_8);
    }

    public static final String decodeString18()  {
        return new String(decrypt(encryptedString18,0x26c1bb40), StandardCharsets.UTF_8);
    }

    public static final String decodeString19()  {
        return new String(decrypt(encryptedString19,0xd54c3405), StandardCharsets.UTF_8);
    }

    public static final String decodeString20()  {
        return new String(decrypt(encryptedString20,0x26ce24d1), StandardCharsets.UTF_8);
    }


}

/*
 * Stores and reloads a NormalFileListBean in SharedPreferences by Java-serialising it and keeping
 * the bytes as a Base64 string. zipCode names the preferences file and fileSize is the key, so a
 * bean can only be read back with the same pair it was saved under.
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.prinenix.sale.yimiaomanager.bean.NormalFileListBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SpBeanUtils {

    //从sp中取出实体对象
    public static NormalFileListBean getBeanFromSp(Context context, String zipCode, String fileSize) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(zipCode,
                Context.MODE_PRIVATE);
        // A missing key yields an empty string, which decodes to no bytes. ObjectInputStream's
        // header read then throws an IOException, which is printed, and null is returned.
        String productString = sharedPreferences.getString(fileSize, "");
        byte[] base64Bytes = Base64.decode(productString, Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream objectInputStream = null;
        NormalFileListBean product = null;
        try {
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            product = (NormalFileListBean) objectInputStream.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null whenever reading or deserialising failed.
        return product;
    }

    //保存实体类对象到sp中
    public static void saveBean2Sp(Context context, NormalFileListBean product, String zipCode, String fileSize) {
        // Opens the same private preferences file that getBeanFromSp reads.
        SharedPreferences sharedPreferences = context.getSharedPreferences(zipCode,
                Context.MODE_PRIVATE);
        ByteArrayOutputStream byteArrayOutputStream;
        ObjectOutputStream objectOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // A bean graph that is not Serializable throws NotSerializableException, an
            // IOException. It is caught here and nothing is written.
            objectOutputStream.writeObject(product);
            // 将对象转换成字节数组，并将字节数组转换成字符串
            byte[] productBytes = byteArrayOutputStream.toByteArray();
            // Base64.DEFAULT may insert line breaks, and decoding with DEFAULT accepts them.
            String productString = Base64.encodeToString(productBytes, Base64.DEFAULT);
            // 将字符串保存在SharePreferences中
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(fileSize, productString);
            // commit() writes to disk synchronously on the calling thread.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released whether or not writing succeeded.
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.flush();
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

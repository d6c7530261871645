/*
 * Helpers that read an InputStream to its end into a byte array, and write a byte array over a
 * file. I/O failures do not reach the caller: reading prints them and returns what it has, and
 * writing returns false.
 */
package com.prinenix.sale.yimiaomanager.utils

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class FileUtilsToQ {
    companion object {
        fun readBinaryStream(stream: InputStream, byteCount: Int): ByteArray {
            val receivedBuffer = ByteArrayOutputStream()
            try {
                var count = -1
                // 创建一个byte[]缓冲字节数组储存
                val buffer = ByteArray(if (byteCount > 0) byteCount else 4096)
                // 不断读取数据并且将读取的内容写入output流
                count = stream.read(buffer)
                // read returns -1 at end of stream, which ends the loop.
                while (count >= 0) {
                    receivedBuffer.write(buffer, 0, count)
                    count = stream.read(buffer)
                }
            } catch (e: IOException) {
                // After a read error, the bytes gathered before it are still returned, and the
                // stream is still closed below.
                e.printStackTrace(System.err)
            } finally {
                // 关闭输入流
                try {
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace(System.err)
                }

            }
            return receivedBuffer.toByteArray()
        }


        /**
         * FileOutputStream truncates any existing file. Any exception from opening, writing,
         * flushing or closing gives false. If close throws after a good write, that exception
         * replaces the pending return true.
         */
        fun writeFile(cachedFile: File, data: ByteArray): Boolean {
            val out: BufferedOutputStream
            try {
                out = BufferedOutputStream(FileOutputStream(cachedFile))
                try {
                    out.write(data)
                    out.flush()
                    return true
                } finally {
                    out.close()
                }
            } catch (e: Exception) {
                return false
            }

        }
    }
}

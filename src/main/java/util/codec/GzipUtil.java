/*
 * Compresses and decompresses whole byte arrays in memory with the JDK gzip streams, copying
 * through a 4096-byte buffer and closing every stream in finally blocks while ignoring close
 * failures.
 */
package util.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public final class GzipUtil 
{
    /**
     * gzip压缩
     * @param data 待压缩数据
     * @return byte[] 压缩后的数据
     */
    public static byte[] gzipCompress(byte[] data) throws IOException
    {
		ByteArrayInputStream in = null;
		ByteArrayOutputStream out = null;
		java.util.zip.GZIPOutputStream gout = null;
        try 
        {
        	byte[] buffer = new byte[4096];
            in = new ByteArrayInputStream(data);
            out = new ByteArrayOutputStream();
            gout = new java.util.zip.GZIPOutputStream(out);
            int len = 0;
            do
            {
            	len = in.read(buffer);
            	if (len != -1)
            	{
            		gout.write(buffer, 0, len);
            	}else break;
            }
            while (true);
            // finish writes the remaining deflated data and the gzip trailer into out, so it must
            // come before toByteArray or the returned bytes would be incomplete.
            gout.flush();
            gout.finish();
            byte[] result = out.toByteArray();
            return result;
        }finally//跳转的语句可以用到finally，比如return和break，因为在执行到return前，会把finally的语句执行
        {
			// A stream left null by an earlier exception throws NullPointerException here, which
			// the catch swallows, so the original exception still propagates.
			try {in.close();}catch (Exception e) {}
			try {out.close();}catch (Exception e) {}
			try {gout.close();}catch (Exception e) {}
        }
    }

    /** 
     * gzip解压
     * @param data 待解压的数据
     * @return byte[] 解压后的数据
     */
    public static byte[] gzipDecompress(byte[] data) throws IOException
    {
    	GZIPInputStream gin = null;
		ByteArrayInputStream in = null;
		ByteArrayOutputStream out = null;
        try 
        { 
     	   byte[] buffer = new byte[4096];
     	   in = new ByteArrayInputStream(data);
     	   // The constructor reads the gzip header, so data that is not gzip fails here with an
     	   // IOException that the method passes on.
     	   gin = new GZIPInputStream(in);
           int len = 0;
           out = new ByteArrayOutputStream();   // 字节数组输出流
           // Reads until the end of the compressed stream, with out growing as needed.
           while ((len = gin.read(buffer, 0, buffer.length)) != -1)
           {
           	   out.write(buffer, 0, len);
           }
           out.flush();
           byte[] result = out.toByteArray();
           return result;
        }finally
        {
			try {out.close();}catch (Exception e) {}
			try {gin.close();}catch (Exception e) {}
			try {in.close();}catch (Exception e) {}
        }
    }
}

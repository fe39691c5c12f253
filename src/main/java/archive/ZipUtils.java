package archive;

import android.util.Log;

import app.strings.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    public static boolean zipDirectory(String path, String zip)
    {
        Log.d(StringDecoder.decode("",""),path);
        boolean st = true;
        try
        {
            ZipOutputStream localZipOutputStream = new ZipOutputStream(new FileOutputStream(zip));
            Log.d(StringDecoder.decode("",""),path);
            File f = new File(path);
            Log.d(StringDecoder.decode("",""),path);
            addToZip(f.getParent()+File.separator, f.getName(), localZipOutputStream);
            Log.d(StringDecoder.decode("",""),path);
            localZipOutputStream.finish();
            Log.d(StringDecoder.decode("",""),path);
            localZipOutputStream.close();
        }
        catch (Exception e)
        {
            st = false;
        }

        return st;
    }

    public static void addToZip(String path, String srcFile, ZipOutputStream zip) throws Exception
    {
        if(null==zip){return;}
        File f = new File(path + srcFile);
        if (f.isFile())
        {
            ZipEntry l_zipEntry = new ZipEntry(srcFile);
            java.io.FileInputStream l_zipInFile = new java.io.FileInputStream(f);
            zip.putNextEntry(l_zipEntry);
            byte[] buf = new byte[100000];
            int l_readLen = 0;
            while ((l_readLen = l_zipInFile.read(buf)) != -1)
            {
                zip.write(buf, 0, l_readLen);
            }
            Log.d(StringDecoder.decode("",""),StringDecoder.decode("",""));
            l_zipInFile.close();
            zip.closeEntry();
        }
        else
        {
            String fileList[] = f.list();
            if (fileList.length <= 0)
            {
                ZipEntry l_zipEntry = new ZipEntry(srcFile + File.separator);
                zip.putNextEntry(l_zipEntry);
                zip.closeEntry();
            }
            Log.d(StringDecoder.decode("",""),StringDecoder.decode("",""));
            for (int i = 0; i < fileList.length; i++)
            {
                addToZip(path, srcFile + File.separator + fileList[i], zip);
            }
        }
    }

}

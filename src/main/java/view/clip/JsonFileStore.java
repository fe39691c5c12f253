package view.clip;

import android.util.Log;

import com.abc.AssetUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import app.json.JsonUtils;

import app.strings.StringDecoder;

public class JsonFileStore {
    public static String TAG = StringDecoder.decode("", "");
    public static String baseDir = MainApplication.getApp().getFilesDir().getPath() + StringDecoder.decode("", "");

    public static String loadJson(String name){
        String str = "";
        Log.d(TAG, StringDecoder.decode("", ""));
        str = readInBaseDir(name);
        str = str.trim();
        if(str.length() >= 1 && JsonUtils.isWrappedJson(str)){
            try {
                JSONObject obj = new JSONObject(str);
            }catch (JSONException e){
                Log.d(TAG, StringDecoder.decode("", ""));
                return readAsset(name);
            }
        }else {
            Log.d(TAG, StringDecoder.decode("", ""));
            return readAsset(name);
        }
        return str;
    }

    public static String decodeIfEncoded(String data) {
        // 先判断明文是否已经是 JSON，是就直接返回
        if ( isJsonObject(data) || isJsonArray(data) ) {
            return data;
        }
        byte[] bytes = android.util.Base64.decode(data, android.util.Base64.DEFAULT);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String readAsset(String filename){
        StringBuilder sb = new StringBuilder();
        InputStreamReader isr = null;
        BufferedReader br = null;
        String line;
        try {
            isr = new InputStreamReader( AssetUtils.open( MainApplication.getApp().getResources().getAssets(),  filename ));
            br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            isr.close();
            isr = null;
            br.close();
            br = null;
            return decodeIfEncoded( sb.toString());
        } catch (Exception e){

        } finally {
            try {
                if(isr != null)
                    isr.close();
                isr = null;
            } catch (IOException e) {

            }
            try {
                if(br != null)
                    br.close();
                br = null;
            } catch (IOException e){

            }
        }
        return decodeIfEncoded(sb.toString());
    }

    public static String readInBaseDir(String filename){
        return readFile(baseDir, filename);
    }

    public static String readFile(String dir, String filename){
        FileInputStream inputStream = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        File f =  new File( dir + StringDecoder.decode("", "") + filename );
        Log.d(TAG, StringDecoder.decode("", "") + f.getPath() + StringDecoder.decode("", "") + f.exists());
        if(!f.exists()){
            return "";
        }

        try{
            inputStream = new FileInputStream(f);
            isr = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            br = new BufferedReader(isr);
        }catch (IOException e){
            try {
                if(inputStream != null)
                    inputStream.close();
            } catch (IOException ex) {

            }
            try {
                if(isr != null)
                    isr.close();
            } catch (IOException ex) {

            }
            return "";
        }

        StringBuffer jsonStr = new StringBuffer();
        String line = null;
        while (true){
            try {
                line = br.readLine();
            } catch (IOException e) {
                break;
            }
            if(line == null)
                break;
            jsonStr.append( line ).append("\n");
        }
        try {
            inputStream.close();
        } catch (IOException ex) {

        }
        try {
            isr.close();
        } catch (IOException ex) {

        }
        return jsonStr.toString();
    }

    public static void writeFile(String dir, String filename, String content){
        File dirFile = new File( dir);
        FileOutputStream outputStream = null;
        File f = new File( dir + StringDecoder.decode("", "") +  filename );
        Log.d(TAG, StringDecoder.decode("", "") + f.getPath());
        try {

            if(!dirFile.exists()) {
                dirFile.mkdirs();
            }
            if(!f.exists()) {
                Log.d(TAG, StringDecoder.decode("", ""));
                f.createNewFile();
            }
            if(content.length() > 1) {
                Log.d(TAG, StringDecoder.decode("", "") + f.getPath() + StringDecoder.decode("", "") + f.exists());
                outputStream = new FileOutputStream(f);
                outputStream.write(content.getBytes());
                outputStream.flush();
                outputStream.close();
            }
        }catch (IOException e){

        }finally {
            if(outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {

                }
            }
        }
    }

    public static void saveInBaseDir(String name, String str){
        writeFile(baseDir, name, str);
    }

    public static boolean isJsonObject(String content) {
        try {
            new JSONObject(content);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean isJsonArray(String content) {
        try {
            new JSONArray(content);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}

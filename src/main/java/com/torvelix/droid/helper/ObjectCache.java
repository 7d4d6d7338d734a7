/*
 * Saves one serializable object per file name in the app's private files directory and reads it
 * back with Java serialization. saveObject and loadObject each open their own streams through the
 * context from AppContext.getInstance() and close them in finally, so no stream is shared between
 * calls. Any I/O or class error is printed and swallowed: a failed save gives the caller no
 * signal, and a failed load returns null.
 */
package com.torvelix.droid.helper;

import android.content.Context;

import com.torvelix.droid.AppContext;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectCache {

    public static long lastReadTime = 0;

    public static long lastWriteTime;

    public static int retryCount;

    public ObjectCache() {
        super();
    }

    public static void saveObject(String path, Object obj)
    {

        ObjectOutputStream tempOOS;
        FileOutputStream fos;

        fos = null;
        tempOOS = null;
        try
        {
            // Private mode replaces any earlier file with the same name instead of appending to it.
            fos = AppContext.getInstance().openFileOutput(path, Context.MODE_PRIVATE);
            tempOOS = new ObjectOutputStream(fos);
            tempOOS.writeObject(obj);
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();

        } catch (IOException e)
        {
            e.printStackTrace();

        } finally
        {
            try
            {
                // The object stream is closed first so that its buffered bytes are flushed into
                // fos before fos itself is closed.
                if (tempOOS != null)
                    tempOOS.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return;
    }

    public final static Object loadObject(String path){

        Object returnObjec;
        FileInputStream fis = null;
        ObjectInputStream tempObs = null;
        returnObjec = null;

        try
        {
            fis = AppContext.getInstance().openFileInput(path);
            tempObs = new ObjectInputStream(fis);
            // Returns whatever type was written, and callers cast the result, so a file holding
            // another type fails at the caller's cast rather than here.
            returnObjec = tempObs.readObject();

        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        } finally
        {
            try
            {
                if (tempObs != null)
                    tempObs.close();
                if (fis != null)
                    fis.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // null stands alike for a missing file, a corrupt or incompatible stream and an unknown
        // class.
        return returnObjec;
    }
}

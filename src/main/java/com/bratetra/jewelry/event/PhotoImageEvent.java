/*
 * Holds a list of selected photo paths. The getter returns the same list object, so any change
 * made through it is shared with the holder.
 */
package com.bratetra.jewelry.event;

import java.util.ArrayList;

public class PhotoImageEvent {
    private ArrayList<String> selPhotosPath=  null;
    public PhotoImageEvent(ArrayList<String> selPhotosPath){
        this.selPhotosPath = selPhotosPath;
    }
    public ArrayList<String> getSelPhotosPath(){
        return this.selPhotosPath;
    }
}

/*
 * Pairs a folder name and path, both fixed at construction, with a list of NormalFile entries that
 * callers fill.
 */
package com.prinenix.sale.yimiaomanager.bean;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder with the pickable files found in it.
 */
public class Directory {

    private String name;
    private String path;
    private List<NormalFile> files = new ArrayList<>();

    public Directory(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this Directory; the list starts
     * empty and is never reassigned.
     */
    public List<NormalFile> getFiles() {
        return files;
    }
}

package com.prinenix.sale.yimiaomanager.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 随机取下标
 */
public class ArrayRandom {

    /**
     * count different random numbers from 0 to bound - 1, in random order; never more than bound of them.
     */
    public static int[] random(int count, int bound) {
        List<Integer> all = new ArrayList<>();
        for (int i = 0; i < bound; i++) {
            all.add(i);
        }
        Collections.shuffle(all);
        int size = Math.max(0, Math.min(count, bound));
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = all.get(i);
        }
        return result;
    }
}

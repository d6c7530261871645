// Stand-in for SmartTable 2.2 (com.github.huangyanbin:SmartTable, served only by JitPack):
// turns a column's cell value into the text shown.
package com.bin.david.form.data.format;

public interface IFormat<T> {

    String format(T t);
}

// Stand-in for the app's server (not available): the dictionaries of the server stand-in
// (knowledge/common/dict/dict_by_type and dict_by_category), read from data/dicts.tsv.
package stubserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;

public final class DictArea implements Area {

    /** One line of dicts.tsv. */
    public static final class Entry {
        public final int id;
        public final Integer parentId;
        public final String dictType;
        public final String dictCategory;
        public final String dictName;
        public final String dictCode;
        public final Integer dictStat;

        Entry(int id, Integer parentId, String dictType, String dictCategory, String dictName,
              String dictCode, Integer dictStat) {
            this.id = id;
            this.parentId = parentId;
            this.dictType = dictType;
            this.dictCategory = dictCategory;
            this.dictName = dictName;
            this.dictCode = dictCode;
            this.dictStat = dictStat;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        try {
            load(server.readData("dicts.tsv"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.anyone("knowledge/common/dict/dict_by_type", req -> list(req.get("dictType"), e -> e.dictType));
        server.anyone("knowledge/common/dict/dict_by_category", req -> list(req.get("dictCategory"), e -> e.dictCategory));
    }

    /** The entry of an id, or null. */
    public Entry byId(Integer id) {
        if (id == null) {
            return null;
        }
        for (Entry e : entries) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    /** Whether id is an entry of that dictionary type (e.g. a user type of "user_type"). */
    public boolean isOfType(Integer id, String dictType) {
        Entry e = byId(id);
        return e != null && dictType.equals(e.dictType);
    }

    /**
     * The top entries whose key (type or category) is the asked one, each with its children: an
     * entry is on top when its parent has another key (or it has none).
     */
    private Object list(String wanted, Function<Entry, String> key) {
        if (wanted == null || wanted.isEmpty()) {
            return Reply.fail(Reply.INVALID_OPERATION, "缺少字典类型");
        }
        List<Object> top = new ArrayList<>();
        for (Entry e : entries) {
            Entry parent = byId(e.parentId);
            if (wanted.equals(key.apply(e)) && (parent == null || !wanted.equals(key.apply(parent)))) {
                top.add(tree(e));
            }
        }
        if (top.isEmpty()) {
            return Reply.fail(Reply.INVALID_OPERATION, "没有这个字典: " + wanted);
        }
        return Reply.ok().with("dictList", top);
    }

    private Reply.Obj tree(Entry e) {
        List<Object> children = new ArrayList<>();
        for (Entry child : select(c -> Objects.equals(c.parentId, e.id))) {
            children.add(tree(child));
        }
        return new Reply.Obj().with("id", e.id).with("parentId", e.parentId).with("dictCode", e.dictCode)
                .with("dictName", e.dictName).with("dictType", e.dictType).with("dictCategory", e.dictCategory)
                .with("dictStat", e.dictStat).with("children", children);
    }

    private List<Entry> select(Predicate<Entry> test) {
        List<Entry> out = new ArrayList<>();
        for (Entry e : entries) {
            if (test.test(e)) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * Tab-separated columns: id, parentId, dictType, dictCategory, dictName, dictCode, dictStat.
     * Empty cells are null; lines starting with # are comments.
     */
    private void load(String text) {
        for (String line : text.split("\r?\n")) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] c = Arrays.copyOf(line.split("\t", -1), 7);
            entries.add(new Entry(Integer.parseInt(c[0].trim()), number(c[1]), cell(c[2]), cell(c[3]),
                    cell(c[4]), cell(c[5]), number(c[6])));
        }
    }

    private static String cell(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static Integer number(String s) {
        String v = cell(s);
        return v == null ? null : Integer.valueOf(v);
    }
}

// Stand-in for the app's server (not available): the infectious diseases' area of the server
// stand-in: the yearly statistics list (filtered by class, disease and year, paged), one disease's
// year with its months, and the statistics by year and by month for the charts. The classes and
// diseases are the "infectious" dictionary of DictArea (data/dicts.tsv); the monthly counts are
// seed data: data/infectious.json.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class InfectiousArea implements Area {

    /** Diseases by id. */
    private final Map<Integer, JsonObject> diseases = new LinkedHashMap<>();
    /** Rows of nameId, year, month, diseaseCount, deathCount. */
    private final List<int[]> monthly = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(server.readData("infectious.json")).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("diseases")) {
            diseases.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("monthly")) {
            int[] row = new int[5];
            for (int i = 0; i < 5; i++) {
                row[i] = e.getAsJsonArray().get(i).getAsInt();
            }
            monthly.add(row);
        }
        server.signedIn("knowledge/app/infectious/infectious_stat_list", this::statList);
        server.signedIn("knowledge/app/infectious/infectious_info", this::info);
        server.signedIn("knowledge/app/infectious/infectious_stat_by_year", this::statByYear);
        server.signedIn("knowledge/app/infectious/infectious_stat_by_month", this::statByMonth);
    }

    /** A disease passes when categoryId and nameId (each optional) match it. */
    private static boolean matches(Req req, JsonObject d) {
        int category = req.getInt("categoryId", 0);
        int name = req.getInt("nameId", 0);
        return (category == 0 || category == d.get("categoryId").getAsInt()) && (name == 0 || name == d.get("id").getAsInt());
    }

    /** Disease and death counts of a disease in a year, months from..to. */
    private int[] sum(int nameId, int year, int from, int to) {
        int[] out = new int[2];
        for (int[] row : monthly) {
            if (row[0] == nameId && row[1] == year && row[2] >= from && row[2] <= to) {
                out[0] += row[3];
                out[1] += row[4];
            }
        }
        return out;
    }

    private Object statList(Req req) {
        int statYear = req.getInt("statYear", 0);
        TreeSet<Integer> years = new TreeSet<>(java.util.Collections.reverseOrder());
        for (int[] row : monthly) {
            years.add(row[1]);
        }
        List<Object> list = new ArrayList<>();
        for (int year : years) {
            if (statYear != 0 && statYear != year) {
                continue;
            }
            for (JsonObject d : diseases.values()) {
                int id = d.get("id").getAsInt();
                if (!matches(req, d) || sum(id, year, 1, 12)[0] == 0) {
                    continue;
                }
                int[] counts = sum(id, year, 1, 12);
                list.add(new Reply.Obj().with("infectiousId", id).with("infectiousName", d.get("name").getAsString())
                        .with("infectiousCategory", d.get("category").getAsString()).with("statYear", year)
                        .with("diseaseCount", counts[0]).with("deathCount", counts[1]));
            }
        }
        return Reply.ok().with("paging", Reply.page(list, req.pageNo(), req.pageSize()));
    }

    private Object info(Req req) {
        JsonObject d = diseases.get(req.getInt("infectiousId", 0));
        if (d == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "传染病不存在");
        }
        int id = d.get("id").getAsInt();
        int year = req.getInt("statYear", 0);
        List<Object> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            int[] counts = sum(id, year, m, m);
            months.add(new Reply.Obj().with("statMonth", m).with("diseaseCount", counts[0]).with("deathCount", counts[1]));
        }
        Reply.Obj infectious = new Reply.Obj().with("id", id).with("nameId", id).with("categoryId", d.get("categoryId").getAsInt())
                .with("infectiousName", d.get("name").getAsString()).with("infectiousCategory", d.get("category").getAsString())
                .with("publicName", d.get("publicName").getAsString()).with("vaccineStatus", d.get("vaccineStatus").getAsInt())
                .with("vaccineApplicability", d.get("vaccineApplicability").getAsString());
        return Reply.ok().with("infectious", infectious).with("statByMonth", months);
    }

    /** Counts of the matching diseases added up. */
    private int[] sumMatching(Req req, int year, int from, int to) {
        int[] out = new int[2];
        for (JsonObject d : diseases.values()) {
            if (matches(req, d)) {
                int[] c = sum(d.get("id").getAsInt(), year, from, to);
                out[0] += c[0];
                out[1] += c[1];
            }
        }
        return out;
    }

    private Object statByYear(Req req) {
        int start = req.getInt("startYear", 0);
        int end = req.getInt("endYear", 0);
        if (start == 0 || end == 0 || start > end) {
            throw Reply.failure(Reply.INVALID_OPERATION, "年份范围有误");
        }
        List<Object> list = new ArrayList<>();
        for (int y = start; y <= end; y++) {
            int[] c = sumMatching(req, y, 1, 12);
            list.add(new Reply.Obj().with("statYear", y).with("diseaseCount", c[0]).with("deathCount", c[1]));
        }
        return Reply.ok().with("statByYear", list);
    }

    private Object statByMonth(Req req) {
        int year = req.getInt("statYear", 0);
        int start = req.getInt("startMonth", 1);
        int end = req.getInt("endMonth", 12);
        if (year == 0 || start < 1 || end > 12 || start > end) {
            throw Reply.failure(Reply.INVALID_OPERATION, "月份范围有误");
        }
        List<Object> list = new ArrayList<>();
        for (int m = start; m <= end; m++) {
            int[] c = sumMatching(req, year, m, m);
            list.add(new Reply.Obj().with("statMonth", m).with("diseaseCount", c[0]).with("deathCount", c[1]));
        }
        return Reply.ok().with("statByMonth", list);
    }
}

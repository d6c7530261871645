// Stand-in for the app's server (not available): the products' area of the server stand-in: the
// vaccine product library (filter tree, statistics tree with search, product detail with package
// photos), the reference prices (statistics by year and category, province table, one province's
// item), the lot-release records (statistics, monthly stats, month records, batch-number lookup,
// statistics by year and by month) and the correction reports (stored in memory, listed by
// feedbacks()). Seed data: data/products.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

public final class ProductArea implements Area {

    /** A correction report: the product, the quote year (0 for a product report), the text and the screenshots' names. */
    public static final class Feedback {
        public final int userId;
        public final int productBaseId;
        public final int quoteYear;
        public final String content;
        public final List<String> screenshots;

        Feedback(int userId, int productBaseId, int quoteYear, String content, List<String> screenshots) {
            this.userId = userId;
            this.productBaseId = productBaseId;
            this.quoteYear = quoteYear;
            this.content = content;
            this.screenshots = screenshots;
        }
    }

    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> vendors = new LinkedHashMap<>();
    private final Map<Integer, String> provinces = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final List<JsonObject> prices = new ArrayList<>();
    private final List<JsonObject> issues = new ArrayList<>();
    private final List<Feedback> feedbacks = Collections.synchronizedList(new ArrayList<Feedback>());

    @Override
    public void register(StubServer server) {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(server.readData("products.json")).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            categories.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("vendors")) {
            vendors.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("provinces")) {
            provinces.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            products.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("prices")) {
            prices.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("issues")) {
            issues.add(e.getAsJsonObject());
        }

        server.anyone("knowledge/common/product/product_base_select", req -> Reply.ok().with("baseSelect", baseSelect()));
        server.signedIn("knowledge/app/product/stat_list", this::productStatList);
        server.signedIn("knowledge/app/product/product_info", this::productInfo);
        server.signedIn("knowledge/app/product_price/stat_list", this::priceStatList);
        server.signedIn("knowledge/app/product_price/info", this::priceInfo);
        server.signedIn("knowledge/app/product_price/item_info", this::priceItemInfo);
        server.signedIn("knowledge/app/feedback/send_product_info", req -> feedback(req, false));
        server.signedIn("knowledge/app/feedback/send_product_price", req -> feedback(req, true));
        server.signedIn("knowledge/app/product_issue/stat_list", this::issueStatList);
        server.signedIn("knowledge/app/product_issue/monthly_stat", this::monthlyStat);
        server.signedIn("knowledge/app/product_issue/item_list", this::issueItemList);
        server.signedIn("knowledge/app/product_issue/query_by_batch_no", this::queryByBatchNo);
        server.signedIn("knowledge/app/product_issue/stat_by_year", this::statByYear);
        server.signedIn("knowledge/app/product_issue/stat_by_month", this::statByMonth);
        for (JsonObject p : products.values()) {
            for (int n = 1; n <= intOf(p, "images"); n++) {
                String name = p.get("id").getAsInt() + "_" + n;
                byte[] png = png(name);
                server.anyone(picturePath(name), req -> Reply.raw(200, "image/png", png));
            }
        }
    }

    /** The correction reports received so far, oldest first. */
    public List<Feedback> feedbacks() {
        synchronized (feedbacks) {
            return new ArrayList<>(feedbacks);
        }
    }

    // ---- product library

    /** Category → vendor → product, for the cascading filters (price list, lot release, charts). */
    private List<Object> baseSelect() {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : categories.values()) {
            Map<Integer, List<Object>> byVendor = new LinkedHashMap<>();
            for (JsonObject p : products.values()) {
                if (intOf(p, "categoryId") == c.get("id").getAsInt()) {
                    byVendor.computeIfAbsent(intOf(p, "vendorId"), k -> new ArrayList<>())
                            .add(new Reply.Obj().with("id", intOf(p, "id")).with("abbr", str(p, "abbr")).with("code", str(p, "code")));
                }
            }
            List<Object> vendorList = new ArrayList<>();
            for (Map.Entry<Integer, List<Object>> v : byVendor.entrySet()) {
                JsonObject vendor = vendors.get(v.getKey());
                vendorList.add(new Reply.Obj().with("id", v.getKey()).with("abbr", str(vendor, "abbr")).with("code", str(vendor, "code"))
                        .with("countryAbbr", str(vendor, "countryAbbr")).with("vendorName", str(vendor, "name"))
                        .with("productBaseList", v.getValue()));
            }
            out.add(new Reply.Obj().with("id", c.get("id").getAsInt()).with("abbr", str(c, "abbr")).with("code", str(c, "code"))
                    .with("categoryName", str(c, "name")).with("vendorList", vendorList));
        }
        return out;
    }

    /** A product matches a key when its code, name, vendor or category contains it (no key: all). */
    private boolean matches(JsonObject p, String key) {
        if (key == null || key.trim().isEmpty()) {
            return true;
        }
        String k = key.trim().toLowerCase();
        JsonObject v = vendors.get(intOf(p, "vendorId"));
        JsonObject c = categories.get(intOf(p, "categoryId"));
        for (String s : new String[]{str(p, "code"), str(p, "abbr"), str(p, "tradeName"), str(v, "name"), str(v, "abbr"), str(c, "name"), str(c, "abbr")}) {
            if (s != null && s.toLowerCase().contains(k)) {
                return true;
            }
        }
        return false;
    }

    private Object productStatList(Req req) {
        String key = req.get("queryKey");
        Map<Integer, Map<Integer, List<JsonObject>>> tree = new LinkedHashMap<>();
        for (JsonObject p : products.values()) {
            if (matches(p, key)) {
                tree.computeIfAbsent(intOf(p, "categoryId"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(intOf(p, "vendorId"), k -> new ArrayList<>()).add(p);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, List<JsonObject>>> c : tree.entrySet()) {
            JsonObject category = categories.get(c.getKey());
            List<Object> vendorList = new ArrayList<>();
            int productCount = 0;
            for (Map.Entry<Integer, List<JsonObject>> v : c.getValue().entrySet()) {
                List<Object> productList = new ArrayList<>();
                for (JsonObject p : v.getValue()) {
                    productList.add(new Reply.Obj().with("productBaseId", intOf(p, "id")).with("productAbbr", str(p, "abbr"))
                            .with("productCode", str(p, "code")));
                }
                productCount += productList.size();
                vendorList.add(new Reply.Obj().with("vaccineVendorId", v.getKey())
                        .with("vaccineVendorCountryAbbr", str(vendors.get(v.getKey()), "countryAbbr"))
                        .with("vendorLevelProductCounter", productList.size()).with("productBaseList", productList));
            }
            list.add(new Reply.Obj().with("vaccineCategoryId", c.getKey()).with("vaccineCategoryAbbr", str(category, "abbr"))
                    .with("categoryLevelVendorCounter", vendorList.size()).with("categoryLevelProductCounter", productCount)
                    .with("vendorList", vendorList));
        }
        return Reply.ok().with("paging", Reply.page(list, req.pageNo(), req.pageSize()));
    }

    private JsonObject product(Req req) {
        JsonObject p = products.get(req.getInt("productBaseId", 0));
        if (p == null) {
            throw Reply.failure(Reply.INVALID_OPERATION, "产品不存在");
        }
        return p;
    }

    private Object productInfo(Req req) {
        JsonObject p = product(req);
        int id = intOf(p, "id");
        JsonObject c = categories.get(intOf(p, "categoryId"));
        JsonObject v = vendors.get(intOf(p, "vendorId"));
        List<Object> attachments = new ArrayList<>();
        for (int n = 1; n <= intOf(p, "images"); n++) {
            String name = id + "_" + n;
            attachments.add(new Reply.Obj().with("id", n).with("productId", String.valueOf(id)).with("attachmentName", "包装照片" + n)
                    .with("attachmentPath", picturePath(name)).with("attachmentUrl", url(req, picturePath(name))));
        }
        List<Object> packages = new ArrayList<>();
        packages.add(new Reply.Obj().with("productId", String.valueOf(id)).with("packageType", "单人份").with("spec", str(p, "volumeSpec"))
                .with("singleBoxDose", 1).with("singleBoxVolume", 0.5).with("singleDoseVolume", 0.5));
        List<Object> safety = new ArrayList<>();
        for (JsonElement s : p.getAsJsonArray("safety")) {
            JsonObject item = s.getAsJsonObject().deepCopy();
            item.addProperty("productId", String.valueOf(id));
            safety.add(item);
        }
        Reply.Obj product = new Reply.Obj().with("id", id).with("productBaseId", id).with("productCode", str(p, "code"))
                .with("productAbbr", str(p, "abbr")).with("productTradeName", str(p, "tradeName")).with("productPackingName", str(p, "tradeName"))
                .with("vaccineCategoryId", intOf(c, "id")).with("vaccineCategoryAbbr", str(c, "abbr")).with("vaccineCategoryCode", str(c, "code"))
                .with("vaccineCategoryName", str(c, "name")).with("vaccineVendorId", intOf(v, "id")).with("vaccineVendorAbbr", str(v, "abbr"))
                .with("vaccineVendorCode", str(v, "code")).with("vaccineVendorName", str(v, "name")).with("vaccineVendorBizType", str(v, "bizType"))
                .with("registered", intOf(p, "registered")).with("place", str(p, "place")).with("volumeSpec", str(p, "volumeSpec"))
                .with("validPeriod", str(p, "validPeriod")).with("validPeriodType", str(p, "validPeriodType")).with("singleDose", 1)
                .with("attachmentList", attachments).with("packageList", packages).with("safetyList", safety);
        return Reply.ok().with("product", product);
    }

    // ---- reference prices

    private static boolean filter(Req req, String field, int value) {
        int wanted = req.getInt(field, 0);
        return wanted == 0 || wanted == value;
    }

    private static double avg(List<Double> values) {
        double sum = 0;
        for (double d : values) {
            sum += d;
        }
        return values.isEmpty() ? 0 : Math.round(sum / values.size() * 100) / 100.0;
    }

    private Object priceStatList(Req req) {
        // year (newest first) → category → vendor → product → province prices
        TreeMap<Integer, Map<Integer, Map<Integer, Map<Integer, List<Double>>>>> tree = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject price : prices) {
            JsonObject p = products.get(intOf(price, "productId"));
            int year = intOf(price, "year");
            if (filter(req, "vaccineCategoryId", intOf(p, "categoryId")) && filter(req, "vendorId", intOf(p, "vendorId"))
                    && filter(req, "productBaseId", intOf(p, "id")) && filter(req, "quoteYear", year)) {
                tree.computeIfAbsent(year, k -> new TreeMap<>()).computeIfAbsent(intOf(p, "categoryId"), k -> new TreeMap<>())
                        .computeIfAbsent(intOf(p, "vendorId"), k -> new TreeMap<>()).computeIfAbsent(intOf(p, "id"), k -> new ArrayList<>())
                        .add(price.get("price").getAsDouble());
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, Map<Integer, Map<Integer, List<Double>>>>> y : tree.entrySet()) {
            for (Map.Entry<Integer, Map<Integer, Map<Integer, List<Double>>>> c : y.getValue().entrySet()) {
                JsonObject category = categories.get(c.getKey());
                List<Double> categoryPrices = new ArrayList<>();
                List<Object> vendorList = new ArrayList<>();
                for (Map.Entry<Integer, Map<Integer, List<Double>>> v : c.getValue().entrySet()) {
                    JsonObject vendor = vendors.get(v.getKey());
                    List<Double> vendorPrices = new ArrayList<>();
                    List<Object> productList = new ArrayList<>();
                    for (Map.Entry<Integer, List<Double>> pp : v.getValue().entrySet()) {
                        JsonObject p = products.get(pp.getKey());
                        vendorPrices.addAll(pp.getValue());
                        productList.add(new Reply.Obj().with("productBaseId", pp.getKey()).with("productAbbr", str(p, "abbr"))
                                .with("productCode", str(p, "code")).with("avgPrice", avg(pp.getValue())));
                    }
                    categoryPrices.addAll(vendorPrices);
                    vendorList.add(new Reply.Obj().with("vaccineVendorId", v.getKey()).with("vaccineVendorAbbr", str(vendor, "abbr"))
                            .with("vaccineVendorCode", str(vendor, "code")).with("vaccineVendorCountryAbbr", str(vendor, "countryAbbr"))
                            .with("vaccineVendorName", str(vendor, "name")).with("avgPrice", avg(vendorPrices)).with("productBaseList", productList));
                }
                list.add(new Reply.Obj().with("statId", y.getKey() + "-" + c.getKey()).with("statYear", y.getKey())
                        .with("vaccineCategoryId", c.getKey()).with("vaccineCategoryAbbr", str(category, "abbr"))
                        .with("vaccineCategoryCode", str(category, "code")).with("vaccineCategoryName", str(category, "name"))
                        .with("avgPrice", avg(categoryPrices)).with("vendorList", vendorList));
            }
        }
        return Reply.ok().with("paging", Reply.page(list, req.pageNo(), req.pageSize()));
    }

    /** The province's price of the product in the year, or 0 when none was quoted. */
    private double price(int productId, int year, int provinceId) {
        for (JsonObject price : prices) {
            if (intOf(price, "productId") == productId && intOf(price, "year") == year && intOf(price, "provinceId") == provinceId) {
                return price.get("price").getAsDouble();
            }
        }
        return 0;
    }

    private Reply.Obj productFields(Reply.Obj out, JsonObject p, int year) {
        JsonObject c = categories.get(intOf(p, "categoryId"));
        JsonObject v = vendors.get(intOf(p, "vendorId"));
        return out.with("productBaseId", intOf(p, "id")).with("productCode", str(p, "code")).with("productAbbr", str(p, "abbr"))
                .with("quoteYear", year).with("vaccineCategoryId", intOf(c, "id")).with("vaccineCategoryAbbr", str(c, "abbr"))
                .with("vaccineCategoryCode", str(c, "code")).with("vaccineCategoryName", str(c, "name")).with("vaccineVendorId", intOf(v, "id"))
                .with("vaccineVendorAbbr", str(v, "abbr")).with("vaccineVendorCode", str(v, "code")).with("vaccineVendorName", str(v, "name"));
    }

    private Object priceInfo(Req req) {
        JsonObject p = product(req);
        int year = req.getInt("quoteYear", 0);
        List<Object> items = new ArrayList<>();
        for (Map.Entry<Integer, String> province : provinces.entrySet()) {
            items.add(new Reply.Obj().with("provinceId", province.getKey()).with("provinceName", province.getValue())
                    .with("unitPrice", price(intOf(p, "id"), year, province.getKey())));
        }
        return Reply.ok().with("priceInfo", productFields(new Reply.Obj(), p, year).with("items", items));
    }

    private Object priceItemInfo(Req req) {
        JsonObject p = product(req);
        int year = req.getInt("quoteYear", 0);
        int provinceId = req.getInt("provinceId", 0);
        if (!provinces.containsKey(provinceId)) {
            throw Reply.failure(Reply.INVALID_OPERATION, "省份不存在");
        }
        return Reply.ok().with("priceItemInfo", productFields(new Reply.Obj(), p, year).with("provinceName", provinces.get(provinceId))
                .with("unitPrice", price(intOf(p, "id"), year, provinceId)));
    }

    private Object feedback(Req req, boolean price) {
        JsonObject p = product(req);
        String content = req.get("feedbackContent");
        if (content == null || content.trim().isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请输入问题描述");
        }
        int year = price ? req.getInt("productQuoteYear", 0) : 0;
        if (price && year == 0) {
            throw Reply.failure(Reply.INVALID_OPERATION, "缺少报价年份");
        }
        List<String> names = new ArrayList<>();
        for (Req.Upload upload : req.files("attachments")) {
            names.add(upload.filename);
        }
        feedbacks.add(new Feedback(req.user().id, intOf(p, "id"), year, content.trim(), names));
        return Reply.ok();
    }

    // ---- lot release

    private static int yearOf(JsonObject issue) {
        return Integer.parseInt(str(issue, "issuedAt").substring(0, 4));
    }

    private static int monthOf(JsonObject issue) {
        return Integer.parseInt(str(issue, "issuedAt").substring(5, 7));
    }

    private boolean issueFilter(Req req, JsonObject issue) {
        JsonObject p = products.get(intOf(issue, "productId"));
        return filter(req, "vaccineCategoryId", intOf(p, "categoryId")) && filter(req, "vendorId", intOf(p, "vendorId"))
                && filter(req, "productBaseId", intOf(p, "id"));
    }

    private Object issueStatList(Req req) {
        TreeMap<Integer, Map<Integer, Map<Integer, Map<Integer, Integer>>>> tree = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject issue : issues) {
            JsonObject p = products.get(intOf(issue, "productId"));
            if (issueFilter(req, issue) && filter(req, "issuedYear", yearOf(issue))) {
                tree.computeIfAbsent(yearOf(issue), k -> new TreeMap<>()).computeIfAbsent(intOf(p, "categoryId"), k -> new TreeMap<>())
                        .computeIfAbsent(intOf(p, "vendorId"), k -> new TreeMap<>()).merge(intOf(p, "id"), intOf(issue, "qty"), Integer::sum);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, Map<Integer, Map<Integer, Integer>>>> y : tree.entrySet()) {
            for (Map.Entry<Integer, Map<Integer, Map<Integer, Integer>>> c : y.getValue().entrySet()) {
                JsonObject category = categories.get(c.getKey());
                int categoryQty = 0;
                List<Object> vendorList = new ArrayList<>();
                for (Map.Entry<Integer, Map<Integer, Integer>> v : c.getValue().entrySet()) {
                    JsonObject vendor = vendors.get(v.getKey());
                    int vendorQty = 0;
                    List<Object> productList = new ArrayList<>();
                    for (Map.Entry<Integer, Integer> pq : v.getValue().entrySet()) {
                        JsonObject p = products.get(pq.getKey());
                        vendorQty += pq.getValue();
                        productList.add(new Reply.Obj().with("productBaseId", pq.getKey()).with("productAbbr", str(p, "abbr"))
                                .with("productCode", str(p, "code")).with("productTotalQty", pq.getValue()));
                    }
                    categoryQty += vendorQty;
                    vendorList.add(new Reply.Obj().with("vaccineVendorId", v.getKey()).with("vaccineVendorAbbr", str(vendor, "abbr"))
                            .with("vaccineVendorCode", str(vendor, "code")).with("vaccineVendorCountryAbbr", str(vendor, "countryAbbr"))
                            .with("vaccineVendorName", str(vendor, "name")).with("vendorTotalQty", vendorQty).with("productBaseList", productList));
                }
                list.add(new Reply.Obj().with("statId", y.getKey() + "-" + c.getKey()).with("statYear", y.getKey())
                        .with("vaccineCategoryId", c.getKey()).with("vaccineCategoryAbbr", str(category, "abbr"))
                        .with("vaccineCategoryCode", str(category, "code")).with("vaccineCategoryName", str(category, "name"))
                        .with("categoryTotalQty", categoryQty).with("vendorList", vendorList));
            }
        }
        return Reply.ok().with("paging", Reply.page(list, req.pageNo(), req.pageSize()));
    }

    private Object monthlyStat(Req req) {
        JsonObject p = product(req);
        int year = req.getInt("statYear", 0);
        int[] qty = new int[13];
        int[] count = new int[13];
        for (JsonObject issue : issues) {
            if (intOf(issue, "productId") == intOf(p, "id") && yearOf(issue) == year) {
                qty[monthOf(issue)] += intOf(issue, "qty");
                count[monthOf(issue)]++;
            }
        }
        int yearly = 0;
        List<Object> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            yearly += qty[m];
            months.add(new Reply.Obj().with("statMonth", m).with("monthlyQty", qty[m]).with("totalIssue", count[m]));
        }
        return Reply.ok().with("stat", new Reply.Obj().with("yearlyQty", yearly).with("monthlyStat", months));
    }

    private Reply.Obj issueRecord(JsonObject issue) {
        JsonObject p = products.get(intOf(issue, "productId"));
        return new Reply.Obj().with("serialNo", str(issue, "serialNo")).with("batchNo", str(issue, "batchNo"))
                .with("issueNo", str(issue, "issueNo")).with("issueQty", intOf(issue, "qty")).with("issuedAt", str(issue, "issuedAt"))
                .with("expiredAt", str(issue, "expiredAt")).with("issueConclusion", intOf(issue, "conclusion"))
                .with("productProcessDesc", str(issue, "processDesc")).with("productBaseId", intOf(p, "id")).with("productAbbr", str(p, "abbr"))
                .with("vaccineCategoryName", str(categories.get(intOf(p, "categoryId")), "name"))
                .with("vaccineVendorCountryAbbr", str(vendors.get(intOf(p, "vendorId")), "countryAbbr"));
    }

    private Object issueItemList(Req req) {
        JsonObject p = product(req);
        int year = req.getInt("issuedYear", 0);
        int month = req.getInt("issuedMonth", 0);
        List<Object> list = new ArrayList<>();
        for (JsonObject issue : issues) {
            if (intOf(issue, "productId") == intOf(p, "id") && yearOf(issue) == year && (month == 0 || monthOf(issue) == month)) {
                list.add(issueRecord(issue));
            }
        }
        return Reply.ok().with("paging", Reply.page(list, req.pageNo(), req.pageSize()));
    }

    private Object queryByBatchNo(Req req) {
        String batchNo = req.get("batchNo");
        if (batchNo == null || batchNo.trim().isEmpty()) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请输入查询批号");
        }
        String key = batchNo.trim().toLowerCase();
        Map<Integer, Map<Integer, Boolean>> select = new TreeMap<>();
        List<Object> list = new ArrayList<>();
        for (JsonObject issue : issues) {
            if (!str(issue, "batchNo").toLowerCase().contains(key)) {
                continue;
            }
            JsonObject p = products.get(intOf(issue, "productId"));
            select.computeIfAbsent(intOf(p, "categoryId"), k -> new TreeMap<>()).put(intOf(p, "vendorId"), true);
            if (filter(req, "categoryId", intOf(p, "categoryId")) && filter(req, "vendorId", intOf(p, "vendorId"))) {
                list.add(issueRecord(issue));
            }
        }
        List<Object> selectList = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, Boolean>> c : select.entrySet()) {
            List<Object> vendorList = new ArrayList<>();
            for (Integer v : c.getValue().keySet()) {
                vendorList.add(new Reply.Obj().with("vendorId", v).with("countryAbbr", str(vendors.get(v), "countryAbbr")));
            }
            selectList.add(new Reply.Obj().with("categoryId", c.getKey()).with("categoryName", str(categories.get(c.getKey()), "name"))
                    .with("vendorList", vendorList));
        }
        return Reply.ok().with("paging", Reply.page(list, req.pageNo(), req.pageSize())).with("productIssueSelect", selectList);
    }

    private Object statByYear(Req req) {
        int start = req.getInt("startYear", 0);
        int end = req.getInt("endYear", 0);
        if (start == 0 || end == 0 || start > end) {
            throw Reply.failure(Reply.INVALID_OPERATION, "年份范围有误");
        }
        List<Object> list = new ArrayList<>();
        for (int y = start; y <= end; y++) {
            long qty = 0;
            for (JsonObject issue : issues) {
                if (issueFilter(req, issue) && yearOf(issue) == y) {
                    qty += intOf(issue, "qty");
                }
            }
            list.add(new Reply.Obj().with("statYear", y).with("totalQty", qty));
        }
        return Reply.ok().with("statByYear", list);
    }

    private Object statByMonth(Req req) {
        int year = req.getInt("statYear", 0);
        int start = req.getInt("startMonth", 1);
        int end = req.getInt("endMonth", 12);
        if (year == 0) {
            throw Reply.failure(Reply.INVALID_OPERATION, "请选择年份");
        }
        List<Object> list = new ArrayList<>();
        for (int m = Math.max(1, start); m <= Math.min(12, end); m++) {
            long qty = 0;
            for (JsonObject issue : issues) {
                if (issueFilter(req, issue) && yearOf(issue) == year && monthOf(issue) == m) {
                    qty += intOf(issue, "qty");
                }
            }
            list.add(new Reply.Obj().with("statMonth", m).with("totalQty", qty));
        }
        return Reply.ok().with("statByMonth", list);
    }

    // ---- helpers

    private static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    private static int intOf(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    private static String url(Req req, String path) {
        String host = req.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/" + path;
    }

    private static String picturePath(String name) {
        return "files/product/" + name + ".png";
    }

    /** A small solid picture whose colour follows from its name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}

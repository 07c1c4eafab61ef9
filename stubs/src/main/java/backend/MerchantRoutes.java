package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server, which can't be had: the merchant's side (goods put on sale and
 * their categories, merchant certification, the buyer orders of a merchant's goods and goods
 * tasks, shipping them, the proof handed in for a published task).
 *
 * <p>Collections (seed-merchant.json): "goodCategories": id, name. "goods": id, userId (the
 * merchant), goodName, goodImage (the first main picture), goodPrice (market price),
 * goodPriceSell, goodCategory, goodChannel, goodSpecs, goodStock, fastMail, goodWord,
 * goodImageUrl / goodInfoUrl ("|"-joined pictures), infoLinkUrl, auditStatus (1 通过, 2 未通过) and
 * auditResult, createTime.
 */
public final class MerchantRoutes implements Routes {
    static final String GOODS = "goods";
    static final String CATEGORIES = "goodCategories";

    @Override
    public String seed() {
        return "backend/seed-merchant.json";
    }

    @Override
    public void register(Router r) {
        if (!r.knows("good/push/getCategoryList")) {
            r.get("good/push/getCategoryList", req -> req.store().all(CATEGORIES));
        }
        r.post("good/push/pushGood", this::pushGood);
        r.get("my/good/getMyGoodList", req -> req.store().findAll(GOODS, "userId",
                Store.str(req.requireUser(), "userId")));
    }

    // ---- goods ----

    /**
     * A new good of the user. The stand-in's review: a good passes when its selling price is above
     * zero and not above its market price; otherwise it is refused with the reason.
     */
    private Object pushGood(Request req) {
        JsonObject user = req.requireUser();
        if (req.param("goodName").isEmpty()) {
            throw ApiError.fail("商品名称不允许为空！");
        }
        if (req.store().find(CATEGORIES, "id", req.param("goodCategory", "goodCategoryId")) == null) {
            throw ApiError.fail("请选择商品分类");
        }
        JsonObject good = new JsonObject();
        for (String f : new String[] {"goodName", "goodPrice", "goodPriceSell", "goodCategory", "goodChannel",
                "goodSpecs", "goodStock", "fastMail", "goodWord", "goodInfo", "goodImageUrl", "goodInfoUrl",
                "infoLinkUrl"}) {
            good.addProperty(f, req.param(f));
        }
        good.addProperty("goodImage", req.param("goodImageUrl").split("\\|")[0]);
        good.addProperty("userId", Store.str(user, "userId"));
        good.addProperty("createTime", Store.now());
        BigDecimal market = number(req.param("goodPrice"));
        BigDecimal sell = number(req.param("goodPriceSell"));
        boolean ok = sell.signum() > 0 && sell.compareTo(market) <= 0;
        good.addProperty("auditStatus", ok ? 1 : 2);
        good.addProperty("auditResult", ok ? "审核通过" : "销售价格需大于0且不高于市场价格");
        req.store().insert(GOODS, "id", good);
        req.log("good " + Store.str(good, "id") + " of " + Store.str(user, "userId") + ": "
                + Store.str(good, "auditResult"));
        return Result.ok("商品添加成功", "操作成功");
    }

    static BigDecimal number(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static List<JsonObject> goodsOf(Store store, String userId) {
        return new ArrayList<>(store.findAll(GOODS, "userId", userId));
    }
}

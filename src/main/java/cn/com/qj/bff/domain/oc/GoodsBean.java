/*
 * Holds one goods line for an order as a mutable bean. It carries SKU identifiers, shopping type,
 * quantity and weight, contract and price-set fields, channel, member and warehouse data, each
 * reached only through its getter and setter. Four fields carry a Chinese ColumnName title:
 * warehouse code, warehouse name, barcode and current price. The static main is a standalone
 * check. It builds a one-item list, fills four fields, turns the list into JSON with JsonUtil's
 * normal binder and prints it.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsBean {
    private String skuCode;//商品编号
    private String shoppingType;//商品类型
    /**
     * BigDecimal keeps quantities exact, so a fractional amount such as 0.5 is stored without
     * binary rounding, and a value built from the string "1" has scale 0.
     */
    private BigDecimal goodsNum;//商品数量
    /**
     * The field is spelled goodsWeght and its getter and setter use the same spelling, so renaming
     * the field means renaming the accessor pair with it.
     */
    private BigDecimal goodsWeght;//商品重量
    private String goodsContract;//合同号
    private String contractNbillcode;
    private String pricesetType;
    /**
     * This is a boxed Integer, so an id that was never set stays null instead of defaulting to 0.
     */
    private Integer skuId;
    private String channelCode;
    private String proappCode;
    private String shoppingGoodsPm;
    private String contractProperty;
    private String memberCode;
    private String goodsPro;
    /**
     * Only this field, warehouseName, skuBarcode and pricesetNprice carry a ColumnName title;
     * every other field has none.
     */
    @ColumnName("仓库代码")
    private String warehouseCode;

    @ColumnName("仓库名称")
    private String warehouseName;
    private String mschannelCode;
    private String memberCcode;
    private String memberCname;
    private String memberGcode;
    private String memberGname;
    private String skuNo;
    @ColumnName("条码")
    private String skuBarcode;
    /**
     * The price is a BigDecimal like quantity and weight, so an amount such as 12.50 keeps its
     * two-digit scale.
     */
    @ColumnName("当前价/挂牌价")
    private BigDecimal pricesetNprice;

    public String getMschannelCode() {
        return mschannelCode;
    }

    public void setMschannelCode(String mschannelCode) {
        this.mschannelCode = mschannelCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getSkuBarcode() {
        return skuBarcode;
    }

    public void setSkuBarcode(String skuBarcode) {
        this.skuBarcode = skuBarcode;
    }

    public String getMemberCcode() {
        return memberCcode;
    }

    public void setMemberCcode(String memberCcode) {
        this.memberCcode = memberCcode;
    }

    public String getMemberCname() {
        return memberCname;
    }

    public void setMemberCname(String memberCname) {
        this.memberCname = memberCname;
    }

    public String getMemberGcode() {
        return memberGcode;
    }

    public void setMemberGcode(String memberGcode) {
        this.memberGcode = memberGcode;
    }

    public String getMemberGname() {
        return memberGname;
    }

    public void setMemberGname(String memberGname) {
        this.memberGname = memberGname;
    }

    public String getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(String contractProperty) {
        this.contractProperty = contractProperty;
    }

    public BigDecimal getPricesetNprice() {
        return pricesetNprice;
    }

    public void setPricesetNprice(BigDecimal pricesetNprice) {
        this.pricesetNprice = pricesetNprice;
    }

    public String getShoppingGoodsPm() {
        return shoppingGoodsPm;
    }

    public void setShoppingGoodsPm(String shoppingGoodsPm) {
        this.shoppingGoodsPm = shoppingGoodsPm;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getProappCode() {
        return proappCode;
    }

    public void setProappCode(String proappCode) {
        this.proappCode = proappCode;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public String getContractNbillcode() {
        return contractNbillcode;
    }

    public void setContractNbillcode(String contractNbillcode) {
        this.contractNbillcode = contractNbillcode;
    }

    public String getPricesetType() {
        return pricesetType;
    }

    public void setPricesetType(String pricesetType) {
        this.pricesetType = pricesetType;
    }

    public String getGoodsContract() {
        return goodsContract;
    }

    public void setGoodsContract(String goodsContract) {
        this.goodsContract = goodsContract;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getShoppingType() {
        return shoppingType;
    }

    public void setShoppingType(String shoppingType) {
        this.shoppingType = shoppingType;
    }

    public BigDecimal getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(BigDecimal goodsNum) {
        this.goodsNum = goodsNum;
    }

    public BigDecimal getGoodsWeght() {
        return goodsWeght;
    }

    public void setGoodsWeght(BigDecimal goodsWeght) {
        this.goodsWeght = goodsWeght;
    }

    public String getGoodsPro() {
        return goodsPro;
    }

    public void setGoodsPro(String goodsPro) {
        this.goodsPro = goodsPro;
    }

    /**
     * This standalone entry point only builds and prints sample JSON and touches no other state.
     */
    public static void main(String[] args){
        List<GoodsBean> list = new ArrayList<>();
        GoodsBean goodsBean = new GoodsBean();
        // The bean is added to the list before its fields are set. The later setters still show up
        // in the output because the list holds the same reference.
        list.add(goodsBean);
        // Fields not set here, such as skuId or warehouseCode, stay null in the bean that gets
        // serialized.
        goodsBean.setShoppingType("08");
        goodsBean.setSkuCode("0ed8523b9bb84e11a9e517eb4041b399");
        goodsBean.setGoodsNum(new BigDecimal("1"));
        goodsBean.setGoodsWeght(new BigDecimal("1"));
        // The whole list is serialized, so the printed text is a JSON array that holds one object.
        String json = JsonUtil.buildNormalBinder().toJson(list);
        System.out.println(json);
    }
}

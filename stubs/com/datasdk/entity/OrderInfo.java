/* Stand-in for the Quick channel SDK (not served by any registry): an order handed to billing. */
package com.datasdk.entity;

public class OrderInfo {
	private String cpOrderID;
	private String goodsName;
	private int count;
	private double amount;
	private String goodsID;
	private String extrasParams;

	public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
	public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
	public void setCount(int count) { this.count = count; }
	public void setAmount(double amount) { this.amount = amount; }
	public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
	public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }

	@Override
	public String toString() {
		return "order " + cpOrderID + " goods " + goodsName + " count " + count + " amount " + amount
				+ " goodsId " + goodsID;
	}
}

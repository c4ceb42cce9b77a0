/*
 * Holds the main charge section of a prepayment quote: charge mode, fee method, time point, three
 * flag codes and two lists of price bands. It has no parsing code of its own. PrepAmtQryVO.putJson
 * creates it, fills its scalar fields from the mainChargeItem object, then sets timeChargeItem
 * from timeChargeItem.rangeChargeItems and rangeChargeItems from millChargeItem.rangeChargeItems.
 */
package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;

public class PreAmtQryMilInfoVO  extends BaseVO{
	  private   String chargeMode     ;            //				充电模式编码            
	  private   String chargeWay      ;            //				电费收费方式
	  private   String chargeTimePoint;            //				计费时间点 
	  /**
	   * Flags are kept as text codes; nothing here turns them into booleans.
	   */
	  private   String millResult     ;            //				里程是否计费 ;01-有，02-无                              
	  private   String timeResult     ;            //				时段是否计费   01-有，02-无                              
	  private   String result         ;            //				电费是否计费     01-有，02-无                              
	  /**
	   * Both lists stay null until their setter runs. The getters return the stored list itself,
	   * so changes made through them show up in this object.
	   */
	  private   ArrayList<PreAmtQryMilListVO> timeChargeItem;
	  private   ArrayList<PreAmtQryMilListVO>  rangeChargeItems	;
	  public String getChargeMode() {
		return chargeMode;
	}
	
	public String getChargeTimePoint() {
		return chargeTimePoint;
	}
	public String getChargeWay() {
		return chargeWay;
	}
	public String getMillResult() {
		return millResult;
	}
	public ArrayList<PreAmtQryMilListVO> getRangeChargeItems() {
		return rangeChargeItems;
	}
	public String getResult() {
		return result;
	}
	public ArrayList<PreAmtQryMilListVO> getTimeChargeItem() {
		return timeChargeItem;
	}
	public String getTimeResult() {
		return timeResult;
	}
	
	public void setChargeMode(String chargeMode) {
		this.chargeMode = chargeMode;
	}
	
	public void setChargeTimePoint(String chargeTimePoint) {
		this.chargeTimePoint = chargeTimePoint;
	}
	public void setChargeWay(String chargeWay) {
		this.chargeWay = chargeWay;
	}
	public void setMillResult(String millResult) {
		this.millResult = millResult;
	}
	
	
	public void setRangeChargeItems(ArrayList<PreAmtQryMilListVO> rangeChargeItems) {
		this.rangeChargeItems = rangeChargeItems;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public void setTimeChargeItem(ArrayList<PreAmtQryMilListVO> timeChargeItem) {
		this.timeChargeItem = timeChargeItem;
	}
	public void setTimeResult(String timeResult) {
		this.timeResult = timeResult;
	}
}

/*
 * Builds the prepayment quote requests and parses the quote reply into a tree of value objects.
 * getJson and getDayJson produce request bodies. putJson reads orderBillingDetail into this class,
 * its attachChargeItems and depositChargeItems into lists of line items that each carry their own
 * PriceUnitVO, and its mainChargeItem into a PreAmtQryMilInfoVO holding the time-based and
 * mileage-based price bands. Parsing uses the BaseVO helpers and runs in a fixed order, so a
 * failure part way leaves the earlier parts set and the later ones null.
 */
package com.ls.bs.android.xiex.vo.order;

import android.util.Log;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrepAmtQryVO  extends BaseVO{
	private  String       result	           ;         //			查询结果信息 ;01-有，02-无                  
    private  String       remark            ;    	          //			查询描述信息                        
    private  String       meters            ;    	          //			里程数    j0                        
    private  String       minutes           ;    	          //			时间 里程数     j0                   
    private  String       priceUnitDesc     ;    	          //			充电单位描述                        
    private  PreAmtQryMilInfoVO      mainChargeItem;              //			电费信息            
    private  String       depositResult     ;    	          //			押金是否计费 ;01-有，02-无            
    private ArrayList<PrepAmtDepositListVO>   depositChargeItems ;                //			押金信息列表  depositChargeItems 
    private ArrayList<PrepAmtAttachListVO>  attachChargeItems  ;                //			附加服务列表  attachChargeItems  
    
  
    /**
     * 获取预充金额接口
     */
    public static String getJson( String  licenseNo , String   bussType , String   autoModelNo ){
    	JSONObject jsonObject=new  JSONObject ();
    	
    	try {
    		// rentType is sent as the fixed value "01"; only licenseNo and autoModelNo come from
    		// the arguments.
    		jsonObject.put("licenseNo", licenseNo);
    		jsonObject.put("autoModelNo", autoModelNo);
    		jsonObject.put("rentType", "01");
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	
    	return jsonObject.toString();
    }
    
    /**
     ** 查询购买日期的充电信息
     */
    public static String  getDayJson(String liCenseNo,String   bustType ,String  autoModelNo, String   prtrcTime , String   quickNo,String  cityCode ){
    	
    	JSONObject jsonObject=new JSONObject();
    	try {
    		jsonObject.put("licenseNo", liCenseNo);
    		jsonObject.put("autoModelNo",autoModelNo);
    		// Unlike getJson, rentType here comes from bustType, and quickNo is sent under the key
    		// qcRtNo.
    		jsonObject.put("rentType", bustType);
    		jsonObject.put("prtrcTime", prtrcTime);
    		jsonObject.put("qcRtNo", quickNo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	return  jsonObject.toString();
    }
    
    /**
     * 
     * 解析json
     */
    public static PrepAmtQryVO  putJson(String json){
    	
    	PrepAmtQryVO   vo = new  PrepAmtQryVO();
    	// The object returned by initoBJECTHead is the parent in which orderBillingDetail is
    	// looked up.
    	JSONObject  jsonObjectOut=initoBJECTHead(vo, json);		
		try {     
			
			JSONObject jsonoObject=getJSONobject(jsonObjectOut,"orderBillingDetail");
			// This object's own fields are filled from orderBillingDetail, not from the reply
			// root.
			setJson2Field(jsonoObject, vo);
			
			JSONArray  attachChargeItemsArray=getJSONArray(jsonoObject,"attachChargeItems");
			ArrayList<PrepAmtAttachListVO>   mList= new  ArrayList<PrepAmtAttachListVO>();
			for (int i = 0; i < attachChargeItemsArray.length(); i++) {
				PrepAmtAttachListVO    vOs=new  PrepAmtAttachListVO();
				JSONObject jsoNob=attachChargeItemsArray.getJSONObject(i);
				setJson2Field(jsoNob, vOs);
				
				// The price unit is a nested object, so it gets its own PriceUnitVO, which is
				// attached after the line's scalar fields are copied.
				JSONObject jsoNobje=getJSONobject(jsoNob,"priceUnit");
				PriceUnitVO    vo2=new  PriceUnitVO();
				setJson2Field(jsoNobje, vo2);
				vOs.setPriceUnit(vo2);
								
				mList.add(vOs);
			}           
			// The list is set even when it is empty, so after a full parse attachChargeItems is
			// never null.
			vo.setAttachChargeItems(mList);
			Log.e("bs", "attachChargeItems "+mList.size());
			
			JSONArray  depositChargeItemsArray=getJSONArray(jsonoObject,"depositChargeItems");
			ArrayList<PrepAmtDepositListVO>  mList2 =new ArrayList<PrepAmtDepositListVO>();
			for (int i = 0; i < depositChargeItemsArray.length(); i++) {
				PrepAmtDepositListVO vOs=new  PrepAmtDepositListVO();
				JSONObject jsoNob=depositChargeItemsArray.getJSONObject(i);
				setJson2Field(jsoNob, vOs);
				
				JSONObject jsoNobje=getJSONobject(jsoNob,"priceUnit");
				PriceUnitVO    vo2=new  PriceUnitVO();
				setJson2Field(jsoNobje, vo2);
				vOs.setPriceUnit(vo2);
				
				mList2.add(vOs);
			}
			vo.setDepositChargeItems(mList2);
			Log.e("bs", "depositChargeItems "+mList2.size());
			
			PreAmtQryMilInfoVO milInfoVO=new PreAmtQryMilInfoVO();
			// The new object is attached before it is filled, so vo.getMainChargeItem() below
			// returns this same instance; the second set at the end stores it again.
			vo.setMainChargeItem(milInfoVO);
			JSONObject mainChargeItemObj = getJSONobject(jsonoObject,"mainChargeItem");
			
			setJson2Field(mainChargeItemObj, vo.getMainChargeItem());
			ArrayList<PreAmtQryMilListVO>  mList3 =new ArrayList<PreAmtQryMilListVO>();
			
			JSONObject  timeChargeItemObj=getJSONobject(mainChargeItemObj,"timeChargeItem");
			JSONArray  chargeItemsArray=getJSONArray(timeChargeItemObj,"rangeChargeItems");
			for(int i=0;i<chargeItemsArray.length();i++){
				JSONObject itemsObj=chargeItemsArray.getJSONObject(i);
				PreAmtQryMilListVO	millItem = new PreAmtQryMilListVO();
				setJson2Field(itemsObj, millItem);
				// Fields from the nested range object are copied onto the same band after the
				// item's own fields, merging both levels into one PreAmtQryMilListVO.
				JSONObject obj2 =  getJSONobject(itemsObj,"range");
				setJson2Field(obj2, millItem);
				JSONObject priceUnitObj2 =  getJSONobject(itemsObj,"priceUnit");
				PriceUnitVO vo3 = new PriceUnitVO();
				setJson2Field(priceUnitObj2, vo3);
				millItem.setPriceUnit(vo3);
				// price is read from the item itself and set last, so the item's price is kept
				// even if the range object had a key with the same name.
				millItem.setPrice(getString(itemsObj,"price"));
	
				mList3.add(millItem);

			}
			Log.e("bs", "timeChargeItem : "+mList3.size());
			milInfoVO.setTimeChargeItem(mList3);
			
			ArrayList<PreAmtQryMilListVO>  mList4 =new ArrayList<PreAmtQryMilListVO>();

			// The mileage bands sit under millChargeItem but are stored in rangeChargeItems, while
			// the bands from timeChargeItem go to timeChargeItem.
			JSONObject  rangeChargeItemObj=getJSONobject(mainChargeItemObj,"millChargeItem");
			JSONArray  rangeChargeItemsArray=getJSONArray(rangeChargeItemObj,"rangeChargeItems");
			
			for(int i=0;i<rangeChargeItemsArray.length();i++){
				JSONObject itemsObj=rangeChargeItemsArray.getJSONObject(i);
				PreAmtQryMilListVO	millItem = new PreAmtQryMilListVO();
				setJson2Field(itemsObj, millItem);
				JSONObject obj2 =  getJSONobject(itemsObj,"range");
				setJson2Field(obj2, millItem);
				JSONObject priceUnitObj2 =  getJSONobject(itemsObj,"priceUnit");
				PriceUnitVO vo3 = new PriceUnitVO();
				setJson2Field(priceUnitObj2, vo3);
				millItem.setPriceUnit(vo3);
				millItem.setPrice(getString(itemsObj,"price"));
			
				mList4.add(millItem);
			
			}
			milInfoVO.setRangeChargeItems(mList4);
			vo.setMainChargeItem(milInfoVO);
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return vo;
    }
    
    
	public ArrayList<PrepAmtAttachListVO> getAttachChargeItems() {
		return attachChargeItems;
	}
	public ArrayList<PrepAmtDepositListVO> getDepositChargeItems() {
		return depositChargeItems;
	}
	public String getDepositResult() {
		return depositResult;
	}
	public PreAmtQryMilInfoVO getMainChargeItem() {
		return mainChargeItem;
	}
	public String getMeters() {
		return meters;
	}
	public String getMinutes() {
		return minutes;
	}
	public String getPriceUnitDesc() {
		return priceUnitDesc;
	}
	public String getRemark() {
		return remark;
	}
	public String getResult() {
		return result;
	}
	public void setAttachChargeItems(
			ArrayList<PrepAmtAttachListVO> attachChargeItems) {
		this.attachChargeItems = attachChargeItems;
	}
	public void setDepositChargeItems(
			ArrayList<PrepAmtDepositListVO> depositChargeItems) {
		this.depositChargeItems = depositChargeItems;
	}
	
	public void setDepositResult(String depositResult) {
		this.depositResult = depositResult;
	}
	public void setMainChargeItem(PreAmtQryMilInfoVO mainChargeItem) {
		this.mainChargeItem = mainChargeItem;
	}
	public void setMeters(String meters) {
		this.meters = meters;
	}
	public void setMinutes(String minutes) {
		this.minutes = minutes;
	}
	public void setPriceUnitDesc(String priceUnitDesc) {
		this.priceUnitDesc = priceUnitDesc;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setResult(String result) {
		this.result = result;
	}
	    
    
    


}

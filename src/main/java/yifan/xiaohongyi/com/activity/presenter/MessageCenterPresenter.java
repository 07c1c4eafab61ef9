package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.bean.MessageCountListBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MessageCenterPresenter extends BasePresenter<CallBackListener<BaseBean>>
{
	
	public MessageCenterPresenter(CallBackListener<BaseBean> view)
	{
		super(view);
	}
	// 消息全部已读
	public void messageReadAll(TextView s, Activity activity, String uId, TextView textView1, TextView textView2, TextView textView3, TextView tv_content1, TextView tv_op_Nmae1, TextView textView1_1, TextView textView2_2, TextView textView3_2, TextView tv_content2, TextView tv_op_Nmae2, TextView textView1_1_1, TextView textView2_2_2, TextView textView3_2_2, TextView tv_content3,
			TextView tv_op_Nmae3, TextView textView1_1_1_1, TextView textView2_2_2_2, TextView textView3_2_2_2, TextView tv_content4, TextView tv_op_Nmae4)
	{
		if (uId.isEmpty())
		{
			return;
		}
		addSubscription(mApiService.messageReadAll(uId), new Observer<BaseBean>()
		{
			
			@Override
			public void onSubscribe(Disposable d)
			{
			}
			
			@Override
			public void onNext(BaseBean beanVo)
			{
				try
				{
					if (beanVo.getCode() == 200)
					{
						ToastUtil.toastShort("已读全部消息");
						getReadCountList(s, SPUtils.getInstance(activity).getString("u_id", ""), textView1, textView2, textView3, tv_content1, tv_op_Nmae1, textView1_1, textView2_2, textView3_2, tv_content2, tv_op_Nmae2, textView1_1_1, textView2_2_2, textView3_2_2, tv_content3, tv_op_Nmae3, textView1_1_1_1,
								textView2_2_2_2, textView3_2_2_2, tv_content4, tv_op_Nmae4, 0);
					}
					else
					{
						if (beanVo.getMessage() != null)
						{
							ToastUtil.toastShort(beanVo.getMessage());
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			
			@Override
			public void onError(Throwable e)
			{
				ToastUtil.toastShort("已读全部消息");
				getReadCountList(s, SPUtils.getInstance(activity).getString("u_id", ""), textView1, textView2, textView3, tv_content1, tv_op_Nmae1, textView1_1, textView2_2, textView3_2, tv_content2, tv_op_Nmae2, textView1_1_1, textView2_2_2, textView3_2_2, tv_content3, tv_op_Nmae3, textView1_1_1_1,
						textView2_2_2_2, textView3_2_2_2, tv_content4, tv_op_Nmae4, 0);
				e.printStackTrace();
			}
			
			@Override
			public void onComplete()
			{
			}
		});
	}
	
	// 获取消息
	public void getReadCountList(TextView s, String uId, TextView textView1, TextView textView2, TextView textView3, TextView tv_content1, TextView tv_op_Nmae1, TextView textView1_1, TextView textView2_2, TextView textView3_2, TextView tv_content2, TextView tv_op_Nmae2, TextView textView1_1_1, TextView textView2_2_2, TextView textView3_2_2,
			TextView tv_content3, TextView tv_op_Nmae3, TextView textView1_1_1_1, TextView textView2_2_2_2, TextView textView3_2_2_2, TextView tv_content4, TextView tv_op_Nmae4, int type)
	{
		if (uId.isEmpty())
		{
			return;
		}
		addSubscription(mApiService.getReadCountList(uId), new Observer<MessageCountListBean>()
		{
			
			@Override
			public void onSubscribe(Disposable d)
			{
			}
			
			@Override
			public void onNext(MessageCountListBean beanVo)
			{
				try
				{
					if (beanVo.getCode() == 200)
					{
						MessageCountListBean.DataBean data1 = null;
						MessageCountListBean.DataBean data2 = null;
						MessageCountListBean.DataBean data3 = null;
						MessageCountListBean.DataBean data4 = null;
						for (int m = 0; m < beanVo.getData().size(); m++)
						{
							if (beanVo.getData().get(m).getMessType() == 0)// 系统通知
							{
								MessageCountListBean.DataBean data = new MessageCountListBean.DataBean();
								data = beanVo.getData().get(m);
								data1 = beanVo.getData().get(m);
							}
							else if (beanVo.getData().get(m).getMessType() == 2)// 任务消息
							{
								MessageCountListBean.DataBean data = new MessageCountListBean.DataBean();
								data = beanVo.getData().get(m);
								data2 = beanVo.getData().get(m);
							}
							else if (beanVo.getData().get(m).getMessType() == 1)// 交易通知
							{
								MessageCountListBean.DataBean data = new MessageCountListBean.DataBean();
								data = beanVo.getData().get(m);
								data3 = beanVo.getData().get(m);
							}
							else if (beanVo.getData().get(m).getMessType() == 3)// 系统公告
							{
								MessageCountListBean.DataBean data = new MessageCountListBean.DataBean();
								data = beanVo.getData().get(m);
								data4 = beanVo.getData().get(m);
							}
						}
						if (data1 != null || data2 != null || data3 != null || data4 != null)
						{
							s.setVisibility(View.VISIBLE);
						}
						else
						{
							s.setVisibility(View.GONE);
						}
						if (data1 != null)
						{
							tv_content1.setText(data1.getContent());
							tv_op_Nmae1.setText(data1.getCreateTime());
							if (data1.getCountNum() > 0 && data1.getCountNum() < 10)
							{
								textView1.setVisibility(View.VISIBLE);
								textView2.setVisibility(View.GONE);
								textView3.setVisibility(View.GONE);
								textView1.setText("" + data1.getCountNum());
							}
							else if (data1.getCountNum() > 9 && data1.getCountNum() < 100)
							{
								textView1.setVisibility(View.GONE);
								textView2.setVisibility(View.VISIBLE);
								textView3.setVisibility(View.GONE);
								textView2.setText("" + data1.getCountNum());
							}
							else if (data1.getCountNum() > 99)
							{
								textView1.setVisibility(View.GONE);
								textView2.setVisibility(View.GONE);
								textView3.setVisibility(View.VISIBLE);
								textView3.setText("99+");
							}
						}
						else
						{
							tv_content1.setText("暂无系统通知");
							tv_op_Nmae1.setText("");
							textView1.setVisibility(View.GONE);
							textView2.setVisibility(View.GONE);
							textView3.setVisibility(View.GONE);
						}
						if (data2 != null)
						{
							tv_content2.setText(data2.getContent());
							tv_op_Nmae2.setText(data2.getCreateTime());
							if (data2.getCountNum() > 0 && data2.getCountNum() < 10)
							{
								textView1_1.setText("" + data2.getCountNum());
								textView1_1.setVisibility(View.VISIBLE);
								textView2_2.setVisibility(View.GONE);
								textView3_2.setVisibility(View.GONE);
							}
							else if (data2.getCountNum() > 9 && data2.getCountNum() < 100)
							{
								textView2_2.setText("" + data2.getCountNum());
								textView1_1.setVisibility(View.GONE);
								textView2_2.setVisibility(View.VISIBLE);
								textView3_2.setVisibility(View.GONE);
							}
							else
							{
								textView3_2.setText("" + data2.getCountNum());
								textView1_1.setVisibility(View.GONE);
								textView2_2.setVisibility(View.GONE);
								textView3_2.setVisibility(View.VISIBLE);
							}
						}
						else
						{
							tv_content2.setText("暂无系统通知");
							tv_op_Nmae2.setText("");
							textView1_1.setVisibility(View.GONE);
							textView2_2.setVisibility(View.GONE);
							textView3_2.setVisibility(View.GONE);
						}
						if (data3 != null)
						{
							tv_content3.setText(data3.getContent());
							tv_op_Nmae3.setText(data3.getCreateTime());
							if (data3.getCountNum() > 0 && data3.getCountNum() < 10)
							{
								textView1_1_1.setText("" + data3.getCountNum());
								textView1_1_1.setVisibility(View.VISIBLE);
								textView2_2_2.setVisibility(View.GONE);
								textView3_2_2.setVisibility(View.GONE);
							}
							else if (data3.getCountNum() > 9 && data3.getCountNum() < 100)
							{
								textView2_2_2.setText("" + data3.getCountNum());
								textView1_1_1.setVisibility(View.GONE);
								textView2_2_2.setVisibility(View.VISIBLE);
								textView3_2_2.setVisibility(View.GONE);
							}
							else
							{
								textView3_2_2.setText("" + data3.getCountNum());
								textView1_1_1.setVisibility(View.GONE);
								textView2_2_2.setVisibility(View.GONE);
								textView3_2_2.setVisibility(View.VISIBLE);
							}
						}
						else
						{
							tv_content3.setText("暂无系统通知");
							tv_op_Nmae3.setText("");
							textView1_1_1.setVisibility(View.GONE);
							textView2_2_2.setVisibility(View.GONE);
							textView3_2_2.setVisibility(View.GONE);
						}
						if (data4 != null)
						{
							tv_content4.setText(Html.fromHtml(data4.getContent()));
							tv_op_Nmae4.setText(data4.getCreateTime());
							if (data4.getCountNum() > 0 && data4.getCountNum() < 10)
							{
								textView1_1_1_1.setText("" + data4.getCountNum());
								textView1_1_1_1.setVisibility(View.VISIBLE);
								textView2_2_2_2.setVisibility(View.GONE);
								textView3_2_2_2.setVisibility(View.GONE);
							}
							else if (data4.getCountNum() > 9 && data4.getCountNum() < 100)
							{
								textView2_2_2_2.setText("" + data4.getCountNum());
								textView1_1_1_1.setVisibility(View.GONE);
								textView2_2_2_2.setVisibility(View.VISIBLE);
								textView3_2_2_2.setVisibility(View.GONE);
							}
							else
							{
								textView3_2_2_2.setText("" + data4.getCountNum());
								textView1_1_1_1.setVisibility(View.GONE);
								textView2_2_2_2.setVisibility(View.GONE);
								textView3_2_2_2.setVisibility(View.VISIBLE);
							}
						}
						else
						{
							tv_content4.setText("暂无系统通知");
							tv_op_Nmae4.setText("");
							textView1_1_1_1.setVisibility(View.GONE);
							textView2_2_2_2.setVisibility(View.GONE);
							textView3_2_2_2.setVisibility(View.GONE);
						}
					}
					else
					{
						ToastUtil.toastShort(beanVo.getMessage());
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			
			@Override
			public void onError(Throwable e)
			{
				e.printStackTrace();
			}
			
			@Override
			public void onComplete()
			{
			}
		});
	}
	
}

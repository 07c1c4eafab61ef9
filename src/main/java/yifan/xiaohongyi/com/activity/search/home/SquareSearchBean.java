package yifan.xiaohongyi.com.activity.search.home;

import yifan.xiaohongyi.com.bean.TaskQueryBean;

/**
 * One page of tasks found by the square search (adOrder/searchTask): the task hall's page shape.
 */
public class SquareSearchBean extends TaskQueryBean {
}

/*
 * Shows a paged, searchable list of tasks. The list can also be narrowed by a separate filter
 * screen. onCreate reads the stored login JSON and asks TasksListPresenter for page 1. The
 * TasksListContract.View methods below take the results: setRecyclerData builds the adapter and
 * scroll listener, and setPagingData appends later pages. mainlist holds every loaded task, and
 * the adapter starts on that same list, so appended pages appear until a search or filter result
 * replaces the adapter's rows.
 */
package com.mivitra.traktive.EmployeeManagement.Tasks

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmpPerformance.EOD.TaskClickListener
import com.mivitra.traktive.EmployeeManagement.Tasks.TaskDetail.TaskDetailActivity
import com.mivitra.traktive.EndlessRecyclerViewScrollListener
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityTaskListBinding

class TasksListActivity : AppCompatActivity(),TasksListContract.View {

    private lateinit var recyclerAdapter: TasksListAdapter
    /**
     * Every task loaded so far, which search and the filter screen read. setPagingData casts it to
     * MutableList and the filter click casts it to ArrayList, so it has to stay an ArrayList.
     */
    var mainlist:List<ModelTasks> = ArrayList()
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    internal lateinit var mPresenter: TasksListPresenter
    private lateinit var actionSearch:SearchView
    private lateinit var iv_filter:ImageView
    lateinit var obj:ModelSignup
    val loader = 1
    lateinit var resultLauncher:ActivityResultLauncher<Intent>
    lateinit var filterLauncher:ActivityResultLauncher<Intent>
    lateinit var binding: ActivityTaskListBinding

    /**
     * Both launchers are registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    init {
        filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == RESULT_OK){
               val data = it.data
                // The !! makes a RESULT_OK reply without a "list" extra throw instead of leaving
                // the rows as they were.
                var list = data?.getParcelableArrayListExtra<ModelTasks>("list")!!
                // The filtered list replaces the adapter's rows, while mainlist keeps the full set
                // that search and the filter screen read.
                recyclerAdapter.filterList(list)
            }
        }
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // Only result code 123 from the detail screen reloads; any other code, such as
            // RESULT_CANCELED from a back press, keeps the current list.
            if (it.resultCode == 123){
                mainlist = ArrayList()
                mPresenter.getTasks(obj.admin_id,obj.emp_id,1,loader)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = TasksListPresenter(this)
        setUpToolbar()
        val prefs: SharedPreferences = Constants.getPrefs(this)!!
        val json = prefs.getString("login_user_data", "")!!
        // The login record supplies admin_id and emp_id, which every getTasks call in this class
        // sends.
        obj = Gson().fromJson(json, ModelSignup::class.java)
        mPresenter.getTasks(obj.admin_id,obj.emp_id,1,loader)


    }

    private fun setUpToolbar() {
        val bar =findViewById<View>(R.id.layout_toolbar)
        val title = bar.findViewById<TextView>(R.id.toolbar_title)
        val back_btn =bar.findViewById<ImageView>(R.id.toolbar_back_btn)
        title.text = (getString(R.string.tasks))
        actionSearch= bar.findViewById(R.id.actionSearch)
        actionSearch.visibility = View.VISIBLE
        back_btn.setOnClickListener {
            finish()
        }
        iv_filter = bar.findViewById(R.id.iv_filter)
        iv_filter.visibility = View.VISIBLE
        // The search field's inner edit frame is looked up by id so its left margin can be set, in
        // pixels.
        var editFrame =  actionSearch.findViewById<View>(com.hbb20.R.id.search_edit_frame) as LinearLayout
        val params = editFrame.layoutParams as LinearLayout.LayoutParams
        params.leftMargin = 100
        actionSearch.setQueryHint("eg: Task Name")
    }

    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun setPagingData(contacts: List<ModelTasks>) {
        // Example: 10 rows are shown and a 10-task page arrives. mainlist grows to 20, and since
        // the adapter shares that list, the inserted range is (10, 10). If a 3-row search result
        // is showing, the count stays 3 and the range is empty.
        val curSize = recyclerAdapter.itemCount
        (mainlist as MutableList).addAll(contacts)
        // Counts only the rows the adapter shows: a search or filter result takes none of the new page
        recyclerAdapter.notifyItemRangeInserted(curSize, recyclerAdapter.itemCount - curSize)
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    override fun showError(resourceId: Int) {
        Constants.showAlert(this@TasksListActivity,getString(resourceId))
    }

    /**
     * Replaces mainlist with the given tasks. If there are any, it builds a fresh layout manager,
     * adapter, scroll listener and click handlers; an empty list only shows the no-data text.
     * setSearchView runs in both cases.
     */
    override fun setRecyclerData(contacts: List<ModelTasks>) {
        mainlist = contacts
        if (contacts.isNotEmpty()) {
            binding.tvNoData.visibility = View.GONE
            binding.recyclerview1.visibility = View.VISIBLE
            val linearLayoutManager =LinearLayoutManager(this,RecyclerView.VERTICAL, false)
            binding.recyclerview1.layoutManager = linearLayoutManager
            recyclerAdapter = TasksListAdapter(this@TasksListActivity,mainlist)
            binding.recyclerview1.adapter = recyclerAdapter

            scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    // The listener's page number is raised by one before the request, so a
                    // reported page 1 asks for page 2. Page 1 itself comes from onCreate or a
                    // reload.
                    val page = page + 1
                    mPresenter.getTasks(obj.admin_id,obj.emp_id,page,2 );
                }
            }
            binding.recyclerview1.addOnScrollListener(scrollListener)
            recyclerAdapter.setItemListener(object :TaskClickListener{
                override fun onItemDetailClick(id: String) {
                    val intent = Intent(this@TasksListActivity, TaskDetailActivity::class.java)
                    intent.putExtra("task_id",id)
                    // Opened through resultLauncher so that result code 123 from the detail screen
                    // triggers the reload set up in init.
                    resultLauncher.launch(intent)
                }
            })
            iv_filter.setOnClickListener {
                    // Opens only when tasks are loaded. The filter screen gets the whole mainlist
                    // under "tasklist", not just the rows on screen, and its reply arrives in
                    // filterLauncher.
                    if (mainlist.isNotEmpty()){
                        val intent = Intent(this@TasksListActivity, TaskDateFilterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("tasklist",mainlist as ArrayList<ModelTasks>)
                        intent.putExtras(bundle)
                        filterLauncher.launch(intent)
                    }
            }

        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.recyclerview1.visibility = View.GONE
        }
        setSearchView()
    }

    private fun setSearchView() {
        // Implements both the AndroidX and the framework query listener interfaces; returning
        // false leaves the SearchView's default handling in place.
        class SetSearchViewListener : SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(msg: String?): Boolean {
                return false
            }
            override fun onQueryTextChange(msg: String): Boolean {
                filter(msg)
                return false
            }
        }
        actionSearch.setOnQueryTextListener(SetSearchViewListener())
    }
    /**
     * Keeps each loaded task whose task_name or status contains the text, ignoring case. Since an
     * empty query matches every task, clearing the search shows all of mainlist again; "done"
     * would keep a task with status "Done".
     */
    private fun filter(text:String) {
        //Create a new ArrayList that will hold the filtered tasks
        val filterdModelTasks: ArrayList<ModelTasks> = ArrayList<ModelTasks>()
        //loop through the Original List and add the Filtered Tasks to filteredTasks ArrayList.
        for (item in mainlist) {
            if (item.task_name.contains(text, true) || item.status.contains(text,true)) {
                filterdModelTasks.add(item)
            }
        }

        // With no match the list is hidden, but the adapter keeps its previous rows and the
        // no-data text stays as it was.
        if (filterdModelTasks.isEmpty()) {
            binding.recyclerview1.visibility = View.GONE
        } else {
            binding.recyclerview1.visibility = View.VISIBLE
            //hand the filtered list to the adapter, which shows it in place of its current items
            recyclerAdapter.filterList(filterdModelTasks)
        }
    }
    /**
     * Only shows the no-data text; the list's visibility is left unchanged.
     */
    override fun setNoData() {
        binding.tvNoData.visibility = View.VISIBLE
    }

    override fun setDeleteSuccessMsg(msg: String) {
        Toast.makeText(this@TasksListActivity,msg,Toast.LENGTH_SHORT).show()
    }

}

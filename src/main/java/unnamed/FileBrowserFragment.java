/*
 * A list fragment that browses the file system. The launching intent's action chooses one of three
 * modes: browse, pick a file or pick a directory. openPath is the hub: a new directory starts a
 * ListingThread, and dispatchMessage handles its result (code 500) by filling the adapter and then
 * starting a ScanThread over the folders. A file either shows a popup menu or fills the file name
 * field. The path bar is either a breadcrumb row built from the current path or an editable field,
 * switched by setDirectoryInputVisible. onCreateView must run before onViewCreated, because it
 * sets rootView and typeface.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

public class FileBrowserFragment extends BaseListFragment {
   /**
    * This is set to the old current directory just before openPath switches directories. After
    * going up from /a/b to /a, onScanResult uses it to select the "b" entry.
    */
   public File                    previousDirectory;
   public View                    rootView;
   public Typeface                typeface;
   public Handler                 handler;
   public ProgressBar             scanProgress;
   public ImageView               emptyMediaView;
   public EditText                filenameText;
   /**
    * This is the merged list given to the adapter. startListing clears it and onScanResult refills
    * it.
    */
   public ArrayList<FileEntry> allItems   = new ArrayList<>();
   /**
    * onScanResult resets this to 0, and it keeps counting across the three appendWithSeparators
    * calls, so separator positions are counted over the whole list, not per group.
    */
   public int                     itemCount    = 0;
   /**
    * Anchor for the file popup menu. It is set on each list click, and to the path input for a
    * typed path, before openPath runs.
    */
   public View                    lastClickedView;
   /**
    * This is saved to and restored from the instance state along with the current directory.
    */
   public File                    contextFile  = new File("");
   /**
    * This is the running directory listing. It is flagged cancelled when a new listing starts and
    * set to null when its result arrives.
    */
   public ListingThread             listingTask;
   /**
    * This is started after a listing finishes, over the folder entries. startListing flags it
    * cancelled and drops it.
    */
   public ScanThread          scanTask;
   public MimeTypes                mimeTypes;
   public TextView                pickButton;
   public TextView                directoryPickButton;
   /**
    * This decides what openPath does with a file and what applyResultAndFinish returns.
    */
   public int                     pickMode;
   public String                  contextText;
   /**
    * This holds a typed path that did not exist, so typing the same path a second time hides the
    * input instead of opening it again.
    */
   public File                    pendingDirectory = null;
   public List<FileEntry> folderItems = new ArrayList<>();
   public List<FileEntry> fileItems   = new ArrayList<>();
   public List<FileEntry> contextItems    = new ArrayList<>();
   /**
    * This is the external storage path. It is the default start directory, and the breadcrumb
    * segment equal to it is labelled "SdCard".
    */
   public String                  storageRoot  = "";
   public EditText                directoryText;
   /**
    * This stays null until the input is first asked to show. isDirectoryInputVisible treats null
    * as hidden.
    */
   public LinearLayout            directoryInput;
   /**
    * Entering a directory from the list increments this, stepBackDirectory decrements it without
    * going below zero, and openPathFromStart resets it to zero. It survives through the saved
    * state.
    */
   public int                     stepsBack;
   public LinearLayout            directoryButtons;
   /**
    * It starts as an empty path, so the first real directory
    * opened counts as a change and gets listed.
    */
   public File                    currentDirectory      = new File("");

   // Save UI State
   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // These keys must match the ones onViewCreated reads back from savedInstanceState.
      outState.putString("current_directory", currentDirectory.getAbsolutePath());
      outState.putString("context_file", contextFile.getAbsolutePath());
      outState.putString("context_text", contextText);
      outState.putBoolean("show_directory_input", isDirectoryInputVisible());
      outState.putInt("steps_back", stepsBack);
   }

   // Set up the views and restore UI State from Bundle
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // The handler must exist before openPath runs, because the listing and scan threads are
      // given it.
      handler = new BrowserHandler(this);

      // rootView comes from onCreateView, which runs first.
      emptyMediaView = (ImageView) rootView.findViewById(R.id.empty_media);
      scanProgress = (ProgressBar) rootView.findViewById(R.id.scan_progress);
      getListView().setOnCreateContextMenuListener(this);
      getListView().setEmptyView(rootView.findViewById(R.id.empty));
      getListView().setTextFilterEnabled(true);
      getListView().requestFocus();
      getListView().requestFocusFromTouch();
      directoryButtons = (LinearLayout) rootView
            .findViewById(R.id.directory_buttons);
      filenameText = (EditText) rootView.findViewById(R.id.filename);
      pickButton = (TextView) rootView.findViewById(R.id.button_pick);
      pickButton.setOnClickListener(new PickButtonListener(this));

      // With no input layout, the path bar starts as breadcrumbs.
      directoryInput = null;

      // Mime types and the storage root must be ready before the first listing, since
      // ListingThread receives both. A parse failure stops setup with a RuntimeException.
      loadMimeTypes();
      initStorageRoot();

      // 1 = browse, 2 = pick a file, 3 = pick a directory
      pickMode = 1;

      Intent intent = getActivity().getIntent();
      String action = intent.getAction();

      // The start directory is "/" unless the storage root is non-empty.
      File startPath = new File("/");
      if (!TextUtils.isEmpty(storageRoot)) {
         startPath = new File(storageRoot);
      }

      pickMode = 1;
      if (action != null) {
         if (action.equals("com.video.converter.action.PICK_FILE")) {
            pickMode = 2;
         } else if (action
               .equals("com.video.converter.action.PICK_DIRECTORY")) {
            pickMode = 3;
            filenameText.setVisibility(View.GONE);
            // In directory-pick mode the file name field is hidden and the pick button takes the
            // full width.
            pickButton.setLayoutParams(new LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.FILL_PARENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT));
         }
      }
      if (pickMode == 1) {
         filenameText.setVisibility(View.GONE);
         pickButton.setVisibility(View.GONE);
      }

      // When the intent carries a path, the directory derived from it becomes the start if it is a
      // directory, and a non-directory's name is put in the file name field.
      File file = FileUtil.fromUri(intent.getData()); // get initial path from intent
      if (file != null) {
         File initDir = FileUtil.getDirectoryOf(file);
         if (initDir.isDirectory()) {
            startPath = initDir; 
         }
         if (!file.isDirectory()) {
            filenameText.setText(file.getName());
         }
      }

      String title = intent.getStringExtra("com.video.converter.extra.TITLE"); 
      if (title != null) {
         getActivity().setTitle(title);
      }
      String buttonText = intent.getStringExtra("com.video.converter.extra.BUTTON_TEXT"); 
      if (buttonText != null) {
         pickButton.setText(buttonText);
      }

      stepsBack = 0;

      // Saved state overrides the intent's start path, so after recreation the fragment reopens
      // the directory it was showing, along with the input mode and the back counter.
      if (savedInstanceState != null) {
         startPath = new File(savedInstanceState.getString("current_directory"));
         contextFile = new File(savedInstanceState.getString("context_file"));
         contextText = savedInstanceState.getString("context_text");
         setDirectoryInputVisible(savedInstanceState.getBoolean("show_directory_input"));
         stepsBack = savedInstanceState.getInt("steps_back");
      }

      // Because currentDirectory is still the empty path, this always counts as a change for a
      // real directory and starts a listing.
      openPath(startPath);

      super.onViewCreated(view, savedInstanceState);
   }


   /**
    * msg.obj must be a FileEntry for code 502 and a ListingResult for 500, and 501 carries the
    * count in arg1 and the total in arg2. Other codes are ignored.
    */
   public void dispatchMessage(Message msg) {
      switch (msg.what) {
      case 502: { // an entry has been updated
         FileEntry af = (FileEntry) msg.obj;
         notifyListChanged(af);
         break;
      }
      case 500: { // directory listing finished
         ListingResult scanResult = (ListingResult) msg.obj;
         onScanResult(scanResult);
         break;
      }
      case 501: // scan progress
         updateScanProgress(msg.arg1, msg.arg2);
         break;
      }
   }

   /**
    * The entry itself is not used; the whole adapter is refreshed. Between startListing and the
    * next result the adapter is null, so this does nothing.
    */
   public void notifyListChanged(FileEntry af) {
      if (getListAdapter() != null) {
         ((BaseAdapter) getListAdapter()).notifyDataSetChanged();
      }
   }

  
     // Called when the directory listing has finished.
     
   public void onScanResult(ListingResult scanResult) {
      // Clearing the reference marks that no listing is pending any more.
      listingTask = null;
      contextItems = scanResult.contextItems;
      fileItems = scanResult.files;
      folderItems = scanResult.folders;
      // Entries go in the order context items, files, folders. itemCount is reset so the separator
      // positions apply to the combined sequence.
      allItems.ensureCapacity(contextItems.size() + fileItems.size()
            + folderItems.size());
      itemCount = 0;
      appendWithSeparators(allItems, contextItems);
      appendWithSeparators(allItems, fileItems); 
      appendWithSeparators(allItems, folderItems);
      FileListAdapter mla = new FileListAdapter(getActivity());
      // The adapter is told whether a text filter is active on the list.
      mla.setItems(allItems, getListView().hasTextFilter());
      setListAdapter(mla);
      getListView().setTextFilterEnabled(true);
      // This selects the directory just left, found by name.
      highlightListItem(previousDirectory);
      updateDirectoryText();
      getActivity().setProgressBarIndeterminateVisibility(false);
      scanProgress.setVisibility(View.GONE);
      emptyMediaView.setVisibility(View.VISIBLE);
      // A ScanThread then works through the folder entries with the handler. startListing cancels
      // it if the user moves to another directory first.
      scanTask = new ScanThread(currentDirectory, folderItems, handler, getActivity());
      scanTask.start();
   }

   public void updateScanProgress(int scanCount, int targetCount) {
      // With scanCount 3 and targetCount 10, the bar shows 3 of 10. The bar becomes visible here
      // after onScanResult hid it.
      scanProgress.setMax(targetCount);
      scanProgress.setProgress(scanCount);
      scanProgress.setVisibility(View.VISIBLE);
   }

   // Show menu after click of file.
   public final void showFileMenu(final File file) {
      // The menu is anchored to lastClickedView. A path that does not exist shows a toast instead,
      // for example a typed path to nothing in browse mode.
      if (file.exists()) {
         PopupMenu popup = new PopupMenu(getActivity(),
               lastClickedView);
         popup.inflate(R.menu.filepopupmenu);
         popup.setOnMenuItemClickListener(new FileMenuListener(this, file));
         popup.show();
      } else {
         Toast.makeText(getActivity(), R.string.error_file_does_not_exists,
               Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * This matches by name only and stops at the first hit. A separator copy comes after its entry,
    * so the entry itself is selected. It needs an adapter, so it is only called after
    * setListAdapter.
    */
   public final void highlightListItem(File file) {
      String name = file.getName();
      FileListAdapter mla = (FileListAdapter) getListAdapter();
      final int N = mla.getCount();
      for (int i = 0; i < N; ++i) {
         FileEntry af = (FileEntry) mla.getItem(i);
         if (af.getName().equals(name)) {
            getListView().setSelection(i);
            break;
         }
      }
   }

   public final boolean isDirectoryInputVisible() {
      return directoryInput != null
            && directoryInput.getVisibility() == View.VISIBLE;
   }

   public final void setDirectoryInputVisible(boolean visible) {
      // The input views are looked up lazily the first time they are shown. Hiding before that
      // only refreshes the breadcrumbs.
      if (visible && directoryInput == null) {
         initDirectoryInput();
      }
      if (directoryInput != null) {
         directoryInput.setVisibility(visible ? View.VISIBLE : View.GONE);
         directoryButtons.setVisibility(visible ? View.GONE : View.VISIBLE);
      }
      updateDirectoryText();
   }

   public final void updateDirectoryText() {
      if (isDirectoryInputVisible()) {
         String currentPathStr = currentDirectory.getAbsolutePath();
         directoryText.setText(currentPathStr);
         // The cursor goes to the end of the path so typing continues it.
         directoryText.setSelection(currentPathStr.length());
      } else {
         rebuildBreadcrumbs();
      }
   }

   public void openPath(File selectedFile) {
      // A path that does not exist is not a directory, so it falls to the file branch below.
      if (selectedFile.isDirectory()) {
         // check if not a path redundant process
         if (!selectedFile.equals(currentDirectory)) {
            previousDirectory = currentDirectory;
            currentDirectory = selectedFile;
            startListing();// start main listing of files
         } else {
            setDirectoryInputVisible(true); // enables to enter text again

         }
      } else {
         switch (pickMode) {
         case 1:
         case 3:
            // Browse and directory-pick modes show the file's popup menu. File-pick mode only
            // copies the name.
            showFileMenu(selectedFile);
            break;
         case 2:
            filenameText.setText(selectedFile.getName());
            break;
         }
      }
   }

   // Opens the path and resets the back step counter.
   public final void openPathFromStart(File file) {
      stepsBack = 0;
      openPath(file);
   }

   public final void startListing() {
      // The cancelled flags tell the old threads to stop. Their results are still handled by
      // dispatchMessage if they arrive.
      if (listingTask != null) {
         listingTask.cancelled = true;
      }
      if (scanTask != null) {
         scanTask.cancelled = true;
         scanTask = null;
      }
      // These are the lists that the last ListingResult handed over, so clearing them empties what
      // the old adapter showed.
      allItems.clear();
      fileItems.clear();
      folderItems.clear();
      contextItems.clear();

      getActivity().setProgressBarIndeterminateVisibility(true);
      emptyMediaView.setVisibility(View.GONE);
      scanProgress.setVisibility(View.GONE);
      // Dropping the adapter makes notifyListChanged a no-op and lets the empty view show during
      // the listing.
      setListAdapter(null);
      listingTask = new ListingThread(currentDirectory, getActivity(), handler,
            mimeTypes, storageRoot);
      listingTask.start();
   }


   public final void appendWithSeparators(final List<FileEntry> target,
         final List<FileEntry> sourceList) {
     
         // The positions are rebuilt on each call. The loop adds 0, 10, … up to 110, then stops
         // once i*10 exceeds 100, so there are 12 positions.
         AppConstants.separatorPositions.clear();
      for (int i = 0; i < 100; i++) {
         AppConstants.separatorPositions.add(i * 10);
         if ((i * 10) > 100) {
            break;
         }
      }

      final int size = sourceList.size();
      for (FileEntry af : sourceList) {
         target.add(af);
         // When separators are enabled and the running index hits a position, a copy flagged true
         // follows the entry. With 25 entries in all, copies follow indices 0, 10 and 20, and no
         // index past 110 ever gets one.
         if (AppConstants.separatorsEnabled(getActivity())
               && AppConstants.separatorPositions.contains(itemCount)) {
            target.add(new FileEntry(af.getName(), af.getInfo(), af.getIcon(),
                  true));
         }
         itemCount++;
      }
   }

   @Override
   public void onListItemClick(ListView l, View v, int position, long id) {
      super.onListItemClick(l, v, position, id);
      FileListAdapter mla = (FileListAdapter) getListAdapter();
      if (mla != null) {
         // The row becomes the popup anchor before openPath can show the file menu.
         lastClickedView = v;
         FileEntry af = (FileEntry) mla.getItem(position);
         // The path is rebuilt from the current directory and the entry's name.
         File file = FileUtil.getFile(currentDirectory.getAbsolutePath(),
               af.getName());

         if (file != null) {
            if (file.isDirectory()) {
               // Only steps into directories are counted.
               stepsBack++;
            }
            openPath(file);
         }
      }
   }

   public final void trimBreadcrumbs() {
      // Measuring with 0,0 (unspecified) gives the row's full natural width, and also measures its
      // children, whose widths are used below.
      directoryButtons.measure(0, 0);

      final int MARGIN = 5;

      int childCount = directoryButtons.getChildCount();
      int wbc = directoryButtons.getMeasuredWidth();
      int ws = getActivity().getWindowManager().getDefaultDisplay()
            .getWidth();
      // Only when the row is wider than the screen is a back button put first. Children at index 1
      // (the home icon first, then the leftmost segments) are then removed until the row fits or
      // just two children remain. For example, a 900 px row on a 720 px screen plus a 60 px back
      // button gives 960, and children are dropped from the left until it is 720 or less.
      if (wbc > ws) {
         ImageView backButton = new ImageView(getActivity());
         backButton.setImageResource(R.drawable.ic_back);
         backButton.setColorFilter(Color.parseColor("#727272"));
         backButton.setBackgroundResource(R.drawable.bg_1);
         LayoutParams paramButton = new LayoutParams(
               LayoutParams.WRAP_CONTENT,
               LayoutParams.WRAP_CONTENT);
         backButton.setPadding(20, 20, 20, 20);
         paramButton.setMargins(10, 0, MARGIN, 0);
         backButton.setLayoutParams(paramButton);
         backButton.setOnClickListener(new BackButtonListener(this));
         directoryButtons.addView(backButton, 0);
         backButton.measure(0, 0);
         wbc += backButton.getMeasuredWidth();
         while (wbc > ws && directoryButtons.getChildCount() > 2) {
            wbc = wbc
                  - directoryButtons.getChildAt(1)
                        .getMeasuredWidth();
            directoryButtons.removeViewAt(1);
         }
      }
   }

   
    // Create the breadcrum.
     
   public final void rebuildBreadcrumbs() {

      final int MARGIN = 5;
      // "/storage/emulated/0" splits into "", "storage", "emulated", "0". The loop starts at 1 to
      // skip the leading empty part, and dirPath grows as "/storage", "/storage/emulated",
      // "/storage/emulated/0". Plain "/" splits to nothing, leaving only the home icon.
      String[] pathParts = currentDirectory.getAbsolutePath().split("/");
      directoryButtons.removeAllViews();
      directoryButtons.setOrientation(LinearLayout.HORIZONTAL);
      ImageView dir_root = new ImageView(getActivity());
      dir_root.setImageResource(R.drawable.ic_home);
      dir_root.setBackgroundResource(R.drawable.bg_1);
      LayoutParams paramImage = new LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      dir_root.setPadding(20, 20, 20, 20);
      paramImage.setMargins(10, 0, MARGIN, 0);
      dir_root.setLayoutParams(paramImage);
      dir_root.setOnClickListener(new HomeButtonListener(this));
      directoryButtons.addView(dir_root);

      String dirPath = "";

      for (int i = 1; i < pathParts.length; i++) {

         dirPath += "/" + pathParts[i];

         // The segment equal to the storage root is labelled "SdCard", gets its own listener and
         // no tag.
         if (dirPath.equals(storageRoot)) {
            ImageView img = new ImageView(getActivity());
            img.setImageResource(R.drawable.ic_next);
            img.setPadding(5, 5, 5, 5);
            LayoutParams paramsImage = new LayoutParams(
                  LayoutParams.WRAP_CONTENT,
                  LayoutParams.WRAP_CONTENT);
            paramsImage.setMargins(MARGIN, 0, MARGIN, 0);
            // For the first separator, paramImage still holds the home icon's params.
            img.setLayoutParams(paramImage);
            directoryButtons.addView(img);

            TextView btn = new TextView(getActivity());
            btn.setBackgroundResource(R.drawable.bg_1);
            btn.setText("SdCard");
            btn.setTextColor(getActivity().getResources()
                  .getColor(R.color.lightgray));
            btn.setTextSize(15);
            btn.setAllCaps(true);
            btn.setTypeface(typeface, Typeface.BOLD);
            btn.setPadding(10, 5, 10, 5);
            LayoutParams paramButton = new LayoutParams(
                  LayoutParams.WRAP_CONTENT,
                  LayoutParams.WRAP_CONTENT);
            paramButton.setMargins(MARGIN, 0, MARGIN, 0);
            btn.setLayoutParams(paramButton);
            // the next separator image shares these layout params
            paramImage = paramButton;
            btn.setOnClickListener(new StorageButtonListener(this));
            directoryButtons.addView(btn);
         } else {
            ImageView img = new ImageView(getActivity());
            img.setImageResource(R.drawable.ic_next);
            img.setPadding(5, 5, 5, 5);
            LayoutParams paramsImage = new LayoutParams(
                  LayoutParams.WRAP_CONTENT,
                  LayoutParams.WRAP_CONTENT);
            paramsImage.setMargins(MARGIN, 0, MARGIN, 0);
            img.setLayoutParams(paramImage);
            directoryButtons.addView(img);
            TextView btn = new TextView(getActivity());
            btn.setBackgroundResource(R.drawable.bg_1);
            btn.setText(pathParts[i]);
            btn.setTextColor(getActivity().getResources()
                  .getColor(R.color.lightgray));
            btn.setTextSize(15);
            btn.setAllCaps(true);
            // The tag holds the segment's cumulative path, for example "/storage/emulated".
            btn.setTag(dirPath);

            btn.setTypeface(typeface, Typeface.BOLD);
            btn.setPadding(10, 5, 10, 5);
            LayoutParams paramButton = new LayoutParams(
                  LayoutParams.WRAP_CONTENT,
                  LayoutParams.WRAP_CONTENT);
            paramButton.setMargins(MARGIN, 0, MARGIN, 0);
            btn.setLayoutParams(paramButton);
            // the next separator image shares these layout params
            paramImage = paramButton;
            btn.setOnClickListener(new BreadcrumbListener(this));
            directoryButtons.addView(btn);
         }
      }
      // Trimming runs only after every segment has been added, so it measures the full row.
      trimBreadcrumbs();
   }


   public final void initDirectoryInput() {
      // The views come from rootView, so this needs onCreateView to have run.
      directoryInput = (LinearLayout) rootView
            .findViewById(R.id.directory_input);
      directoryText = (EditText) rootView
            .findViewById(R.id.directory_text);
      directoryPickButton = (TextView) rootView
            .findViewById(R.id.button_directory_pick);
      directoryPickButton
            .setOnClickListener(new DirectoryPickListener(this));
   }

   public final void loadMimeTypes() {
      MimeTypeParser mimeTypesMgr = new MimeTypeParser();
      try {
         // A parse or read failure is rethrown as a RuntimeException, ending setup in
         // onViewCreated.
         mimeTypes = mimeTypesMgr.parse(getResources()
               .getXml(R.xml.mimetypes));
      } catch (XmlPullParserException e) {
         Log.e("FileManagerActivity",
               "PreselectedChannelsActivity: XmlPullParserException", e);
         throw new RuntimeException(
               "PreselectedChannelsActivity: XmlPullParserException");
      } catch (IOException e) {
         Log.e("FileManagerActivity",
               "PreselectedChannelsActivity: IOException", e);
         throw new RuntimeException(
               "PreselectedChannelsActivity: IOException");
      }
   }

   public final void initStorageRoot() {
      storageRoot = Environment.getExternalStorageDirectory()
            .getAbsolutePath();
   }

   public final void applyResultAndFinish() {
      // In file-pick mode the result is the current directory plus the typed name, in
      // directory-pick mode it is the current directory, and in browse mode returnFile stays null.
      File returnFile = null;
      if (pickMode == 2) {
         returnFile = FileUtil.getFile(currentDirectory.getAbsolutePath(),
               filenameText.getText().toString());
      } else if (pickMode == 3) {
         returnFile = currentDirectory;
      }

      // The launching intent is reused as the result, with its data replaced.
      Intent resultIntent = getActivity().getIntent();
      resultIntent.setData(FileUtil.toUri(returnFile));
      getActivity().setResult(Activity.RESULT_OK, resultIntent);
      getActivity().finish();
   }

   public final void navigateToTypedPath() {
      // There are three cases. Typing the current directory hides the input. Typing the same
      // missing path a second time clears it and hides the input. Otherwise the path is opened,
      // and a missing one is first remembered in pendingDirectory.
      File typedDirectory = new File(directoryText.getText().toString());
      if (typedDirectory.equals(currentDirectory)) {
         setDirectoryInputVisible(false);
      } else {
         if (pendingDirectory != null && pendingDirectory.equals(typedDirectory)) {
            pendingDirectory = null;
            setDirectoryInputVisible(false);
         } else {
            if (!typedDirectory.exists()) {
               pendingDirectory = typedDirectory;
            }
            // The text field anchors any file menu, since no list row was clicked.
            lastClickedView = directoryText;
            openPath(typedDirectory);
         }
      }
   }

   
    // Navigates to the parent directory.
     
   public final void stepBackDirectory() {
      // The counter never drops below zero. At "/" there is no parent, so nothing opens. Opening
      // the parent makes the current directory previousDirectory, so it gets highlighted.
      if (stepsBack > 0) {
         stepsBack--;
      }
      if (currentDirectory.getParent() != null) {
         openPath(currentDirectory.getParentFile());
      }
   }

   
    //Called when fragment goes in onResume state.
    
   @Override
   public void onResume() {
      super.onResume();
      Log.e("", "Every time on resume call !");
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);

      Log.e("", "on attch");
   }

   
    // Inflates the layout and loads the font.
     
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
         Bundle savedInstanceState) {
      // The layout is inflated without attaching, and rootView is what onViewCreated looks up
      // views in.
      rootView = inflater.inflate(R.layout.frag_directory, container,
            false);
           
      // This font is applied to the breadcrumb segments.
      typeface = Typeface.createFromAsset(getActivity().getAssets(),
            "fonts/Roboto-Regular.ttf");
      return rootView;
   }
}

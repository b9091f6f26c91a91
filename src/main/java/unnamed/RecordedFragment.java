/*
 * Lists the videos found in the "Secret Video Recorder" folder on external storage in a grid.
 * LoadVideosTask collects the files off the UI thread and then binds them through
 * RecordedVideoAdapter. A tap plays a video; a long press starts selection mode, where taps toggle
 * grid positions in the static selectedPositions list that the adapter reads to draw check icons.
 * The expandable button menu then deletes the selected files after a confirmation, shares them
 * with ACTION_SEND_MULTIPLE, or clears the selection. Because the selection holds positions into
 * videos, it is emptied whenever the list is reloaded.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.fangxu.allangleexpandablebutton.ButtonData;
import com.fangxu.allangleexpandablebutton.ButtonEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photosoft.secretvideorecord.Activity.PlayVideoFromMyCreationActivity;
import photosoft.secretvideorecord.R;

public class RecordedFragment extends Fragment {
    private View rootView;
    private GridView gridView;
    private ArrayList<MediaEntry> videos;
    private RecordedVideoAdapter adapter;
    private TextView emptyMessage;
    private AllAngleExpandableButton fabMenu;
    /**
     * Static so RecordedVideoAdapter can read it; it holds indexes into videos, not paths.
     */
    public static ArrayList<Integer> selectedPositions;
    private boolean inSelectionMode = false;
    private LoadVideosTask loadTask;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recorded, container, false);

        // Must exist before the adapter's getView runs, because that method reads this list for
        // every row.
        selectedPositions=new ArrayList<>();
        bindViews(rootView);
        loadTask = new LoadVideosTask();
        // execute runs onPreExecute at once on this thread, so videos and the progress dialog
        // exist before this method returns.
        loadTask.execute(new String[0]);
        return rootView;
    }

    private void setupFabMenu(final AllAngleExpandableButton fabMenu) {
        fabMenu.setButtonEventListener( new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                // Indexes follow the order buttonDatas is built in bindViews: 1 is delete, 2 share
                // and 3 close; index 0, the more icon, has no case.
                switch (index) {
                    case 1:
                        if(selectedPositions.size()>0) {
                            showDeleteDialog(getActivity());
                        }
                        else {
                            Toast.makeText(getActivity(),"Please Select Atleast one Video",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        if(selectedPositions.size()>0) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                            sendIntent.setType("video/*");

                            ArrayList<Uri> videosPath = new ArrayList<>();
                            ArrayList<String> selectedVideos=new ArrayList<>();

                            // Turns positions into paths in the order they were selected;
                            // positions [2, 0] give the paths of videos 2 and 0.
                            for (int index1 = 0; index1 < selectedPositions.size(); index1++) {
                                selectedVideos.add(videos.get(selectedPositions.get(index1)).path);

                            }
                            for ( String videoFile : selectedVideos) {
                                videosPath.add(Uri.fromFile(new File(videoFile)));
                            }

                            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, videosPath);
                            startActivity(sendIntent);
                        }
                        else {
                            Toast.makeText(getActivity(),"Please Select Atleast one video to share",Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 3:
                        // Clearing alone leaves the icons visible, so notifyDataSetChanged makes
                        // the adapter redraw them from the now empty list.
                        selectedPositions.clear();
                        adapter.notifyDataSetChanged();
                        inSelectionMode = false;
                        break;
                }
            }

            @Override
            public void onExpand() {

            }

            @Override
            public void onCollapse() {

            }
        } );

    }


    class LoadVideosTask extends AsyncTask{

        private ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] params) {
            // execute received a String[] as its varargs array, so params really is a String[] and
            // the cast succeeds.
            return loadVideos((String[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            // loadVideos returns null; the actual result is the videos field that the background
            // step set.
            showVideos((String) o);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            videos=new ArrayList<>();
            progressDialog=new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            videos.clear();
            progressDialog.show();
        }

        protected String loadVideos(String... args) {
            // The delete handler builds the same folder path, so the two must stay in step.
            videos=AppConstants.collectMediaFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Secret Video Recorder/"), "video");

            return null;
        }

        protected void showVideos(String result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            // A new adapter is bound on each load; with no videos the grid is hidden and the empty
            // message is shown.
            adapter = new RecordedVideoAdapter(videos, getActivity());
            gridView.setAdapter(adapter);
            if(videos.size()>0){
                emptyMessage.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
            }
            else {
                emptyMessage.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * On Yes, every selected file is deleted, then the list is reloaded and bound again on the UI
     * thread.
     */
    private void showDeleteDialog(final FragmentActivity context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Confirmation !!!");
        builder.setMessage("Are you sure you want to delete these files ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                boolean allDeleted = true;
                for (int i1 = 0; i1 < selectedPositions.size(); i1++) {
                    File fileDel=new File(videos.get(selectedPositions.get(i1)).path);
                    // allDeleted stays true only if every delete returns true; three files with
                    // one failure show the partial-failure toast.
                    allDeleted &= fileDel.delete();
                }
                // This must come after the delete loop, which reads paths from videos by position.
                videos.clear();
                // Old positions would point at the wrong rows of the reloaded list, so the
                // selection is dropped.
                selectedPositions.clear();
                videos=AppConstants.collectMediaFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Secret Video Recorder/"), "video");
                // the old adapter still holds the cleared list, so bind the reloaded one
                adapter = new RecordedVideoAdapter(videos, context);
                gridView.setAdapter(adapter);
                Toast.makeText(context, allDeleted ? "Files Deleted Successfully" : "Some files could not be deleted", Toast.LENGTH_SHORT)
                        .show();
                // Taps play videos again instead of toggling selection.
                inSelectionMode = false;

                dialog.dismiss();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void bindViews(final View rootView) {
        gridView = rootView.findViewById(R.id.gvRecordedVideo);
        emptyMessage = rootView.findViewById(R.id.tvMessage);

        fabMenu = rootView.findViewById( R.id.button_expandable );
        List<ButtonData> buttonDatas = new ArrayList<>();
        int[] drawable = { R.drawable.more_icon, R.drawable.delete_icon,
                R.drawable.share_icon,R.drawable.close_icon};
        int[] color = { R.color.blue, R.color.red,
                R.color.green ,R.color.yellow };
        // Buttons are built in the same order as drawable and color. Only the first button gets
        // 15.0f of icon padding; the others get 0.
        for ( int i = 0; i < 4; i++ ) {
            ButtonData buttonData;
            if ( i == 0 ) {
                buttonData = ButtonData.buildIconButton( getActivity(), drawable[i], 15.0f );
            } else {
                buttonData = ButtonData.buildIconButton( getActivity(), drawable[i], 0.0f );
            }

            buttonData.setBackgroundColorId(getActivity(), color[i] );
            buttonDatas.add( buttonData );
        }
        fabMenu.setButtonDatas( buttonDatas );
        setupFabMenu( fabMenu );

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In selection mode a tap toggles the position and that cell's check icon.
                if(inSelectionMode){
                    ImageView selectedIcon=view.findViewById(R.id.ivSelected);
                    if(selectedPositions.contains(position)){
                        // Integer.valueOf makes this remove(Object), which removes the value;
                        // remove(int) would remove by index.
                        selectedPositions.remove(Integer.valueOf(position));
                        selectedIcon.setVisibility(View.GONE);
                    } else {
                        selectedPositions.add(position);
                        selectedIcon.setVisibility(View.VISIBLE);
                    }

                }else {
                    // Outside selection mode the tapped video opens in the player, with its path
                    // in the video_path extra.
                    getActivity().startActivity(new Intent(getActivity(), PlayVideoFromMyCreationActivity.class).putExtra("video_path", videos.get(position).path));
                }
            }
        });

        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true below marks the long press as handled, so no click also fires for
                // it.
                inSelectionMode = true;
                View currentView=getViewAtPosition(position,gridView);
                ImageView selectedIcon=currentView.findViewById(R.id.ivSelected);
                selectedIcon.setVisibility(View.VISIBLE);
                // The contains check keeps a position from being added twice when a selected cell
                // is long-pressed again.
                if (!selectedPositions.contains(position)) {
                    selectedPositions.add(position);
                }
                selectedIcon.setVisibility(View.VISIBLE);
                fabMenu.setVisibility(View.VISIBLE);

                return true;
            }
        });
    }

    /**
     * When the position is off screen, this returns a new row built by the adapter that is not
     * attached to the grid, so changes to it do not show. That row's icon is set from
     * selectedPositions when the grid builds it.
     */
    public View getViewAtPosition(int pos,GridView gv ) {
        int firstPosition = gv.getFirstVisiblePosition(); // This is the same as child #0
        int wantedChild = pos - firstPosition;
        // Say, first visible position is 8, you want position 10, wantedChild will now be 2
        // So that means your view is child #2 in the ViewGroup:
        if (wantedChild < 0 || wantedChild >= gv.getChildCount()) {
            return gv.getAdapter().getView(pos, null, gv);
        }
        return gv.getChildAt(wantedChild);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // videos is never null here, because onPreExecute ran synchronously inside onCreateView.
        videos.clear();
        adapter = null;
        inSelectionMode = false;
        selectedPositions = new ArrayList<>();

    }

    @Override
    public void onDestroyView() {
        // Same reset as onDestroy(): the list, adapter and selection state are dropped. A load still
        // running is cancelled and its dialog closed while the window exists; onCreateView starts a
        // new one.
        super.onDestroyView();
        // progressDialog was created in onPreExecute during onCreateView, so it is not null here.
        loadTask.cancel(false);
        loadTask.progressDialog.dismiss();
        videos.clear();
        adapter = null;
        inSelectionMode = false;
        selectedPositions = new ArrayList<>();
    }
}

/*
 * Connects Gson to dedicated converters for the networking model classes. Once
 * ModelTypeAdapterFactory is registered with a Gson instance, Gson asks it for each type it needs.
 * The factory answers with a small adapter for that exact class, or with null so Gson falls back
 * to its other factories. Every adapter keeps the Gson it was created with, sends reading to a
 * type-specific ModelCodec read method and sends writing to ModelCodec.write, passing that Gson
 * along. The static read, write, readList and writeList helpers fetch an adapter from a Gson by
 * class and drive it, and the two list helpers leave the array brackets to the caller.
 */
package app.model.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.vimeo.networking.model.Category;
import com.vimeo.networking.model.CategoryList;
import com.vimeo.networking.model.Channel;
import com.vimeo.networking.model.ChannelList;
import com.vimeo.networking.model.Comment;
import com.vimeo.networking.model.CommentList;
import com.vimeo.networking.model.Connection;
import com.vimeo.networking.model.ConnectionCollection;
import com.vimeo.networking.model.Email;
import com.vimeo.networking.model.Embed;
import com.vimeo.networking.model.FeedItem;
import com.vimeo.networking.model.FeedList;
import com.vimeo.networking.model.Group;
import com.vimeo.networking.model.Interaction;
import com.vimeo.networking.model.InteractionCollection;
import com.vimeo.networking.model.Metadata;
import com.vimeo.networking.model.Paging;
import com.vimeo.networking.model.Picture;
import com.vimeo.networking.model.PictureCollection;
import com.vimeo.networking.model.PictureResource;
import com.vimeo.networking.model.PinCodeInfo;
import com.vimeo.networking.model.Preferences;
import com.vimeo.networking.model.Privacy;
import com.vimeo.networking.model.Quota;
import com.vimeo.networking.model.Recommendation;
import com.vimeo.networking.model.Space;
import com.vimeo.networking.model.StatsCollection;
import com.vimeo.networking.model.Tag;
import com.vimeo.networking.model.UploadQuota;
import com.vimeo.networking.model.User;
import com.vimeo.networking.model.UserBadge;
import com.vimeo.networking.model.UserList;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.VideoFile;
import com.vimeo.networking.model.VideoList;
import com.vimeo.networking.model.VideosPreference;
import com.vimeo.networking.model.VimeoAccount;
import com.vimeo.networking.model.VodItem;
import com.vimeo.networking.model.VodList;
import com.vimeo.networking.model.Website;
import com.vimeo.networking.model.playback.Drm;
import com.vimeo.networking.model.playback.Play;
import com.vimeo.networking.model.playback.PlayProgress;
import com.vimeo.networking.model.playback.VideoLog;
import com.vimeo.networking.model.search.FacetOption;
import com.vimeo.networking.model.search.SearchFacet;
import com.vimeo.networking.model.search.SearchFacetCollection;
import com.vimeo.networking.model.search.SearchResponse;
import com.vimeo.networking.model.search.SearchResult;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Holds no state of its own. The shared behaviour sits in the package-level static helpers, and
 * the per-type conversion sits in the nested factory and adapter classes.
 */
public final class ModelAdapterHelper {

    /**
     * Reads exactly one value at the reader's current position, using whatever adapter the given
     * Gson resolves for clazz. If this file's factory is registered, asking for Video.class yields
     * a VideoTypeAdapter. Gson caches resolved adapters, so repeated calls for the same class
     * reuse one instance instead of rebuilding it.
     */
    static <T> T read(Gson gson, Class<T> clazz, JsonReader in) throws IOException {
        return gson.getAdapter(clazz).read(in);
    }

    /**
     * The adapter is chosen from clazz, not from the runtime class of value. An instance of a
     * subclass is therefore written with the adapter of the class passed in. The shared type
     * parameter T makes the compiler reject a value that does not match clazz.
     */
    static <T> void write(Gson gson, Class<T> clazz, JsonWriter out, T value) throws IOException {
        gson.getAdapter(clazz).write(out, value);
    }

    /**
     * Writes each element in list order but emits no array brackets, so the caller must open and
     * close the array around this call, as in out.beginArray(); writeList(...); out.endArray(). An
     * empty list writes nothing between those brackets, which yields []. The list itself must be
     * non-null because the enhanced for loop dereferences it.
     */
    static <T> void writeList(Gson gson, Class<T> clazz, JsonWriter out, ArrayList<T> values)
            throws IOException {
        // The adapter is looked up once before the loop, so a list of a hundred elements costs one
        // lookup rather than a hundred.
        final TypeAdapter<T> typeAdapter = gson.getAdapter(clazz);
        for (T value : values) {
            typeAdapter.write(out, value);
        }
    }


    /**
     * Collects values until the reader reports no further element in the current array or object.
     * The caller must already have called beginArray and must call endArray afterwards. For input
     * [a, b, c] read after beginArray, the loop runs three times, returns a list of size 3 and
     * leaves the reader just before the closing bracket. An empty array returns an empty list,
     * never null.
     */
    static <T> ArrayList<T> readList(Gson gson, Class<T> clazz, JsonReader in)
            throws IOException {
        ArrayList<T> values = new ArrayList<>();
        final TypeAdapter<T> typeAdapter = gson.getAdapter(clazz);

        // Each adapter read consumes one complete value, and hasNext turns false at the closing
        // bracket. Without the caller's beginArray, this check would look at the enclosing
        // structure instead of the array.
        while (in.hasNext()) {
            values.add(typeAdapter.read(in));
        }
        return values;
    }


    /*Factory for all Model Type adapters*/
    public static class ModelTypeAdapterFactory implements TypeAdapterFactory {
        /**
         * Gson calls create for each type it needs and stops at the first factory that returns
         * non-null. The unchecked casts in this method hold because a branch is entered only when
         * the raw type is exactly that adapter's model class, so T is that class. Each match
         * builds a fresh adapter bound to the requesting Gson, and Gson then caches it for that
         * type token.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // getRawType drops generic arguments. A token for List<Video> therefore yields List,
            // which matches no branch below and gets no adapter from this factory.
            final Class<? super T> rawType = type.getRawType();

            // Class objects are compared with ==, so only the exact class matches. A subclass of
            // any listed model falls through to the final null and is resolved by Gson's other
            // factories. Because every listed class is distinct, the branch order changes only how
            // many comparisons run, never which adapter is returned.
            if (rawType == InteractionCollection.class) {
                return (TypeAdapter<T>) new InteractionCollectionTypeAdapter(gson);
            } else if (rawType == Interaction.class) {
                return (TypeAdapter<T>) new InteractionTypeAdapter(gson);
            } else if (rawType == PictureResource.class) {
                return (TypeAdapter<T>) new PictureResourceTypeAdapter(gson);
            } else if (rawType == PictureCollection.class) {
                return (TypeAdapter<T>) new PictureCollectionTypeAdapter(gson);
            } else if (rawType == VimeoAccount.class) {
                return (TypeAdapter<T>) new VimeoAccountTypeAdapter(gson);
            } else if (rawType == Privacy.class) {
                return (TypeAdapter<T>) new PrivacyTypeAdapter(gson);
            } else if (rawType == Recommendation.class) {
                return (TypeAdapter<T>) new RecommendationTypeAdapter(gson);
            } else if (rawType == Website.class) {
                return (TypeAdapter<T>) new WebsiteTypeAdapter(gson);
            } else if (rawType == StatsCollection.class) {
                return (TypeAdapter<T>) new StatsCollectionTypeAdapter(gson);
            } else if (rawType == Connection.class) {
                return (TypeAdapter<T>) new ConnectionTypeAdapter(gson);
            } else if (rawType == ConnectionCollection.class) {
                return (TypeAdapter<T>) new ConnectionCollectionTypeAdapter(gson);
            } else if (rawType == UserBadge.class) {
                return (TypeAdapter<T>) new UserBadgeTypeAdapter(gson);
            } else if (rawType == Embed.class) {
                return (TypeAdapter<T>) new EmbedTypeAdapter(gson);
            } else if (rawType == CategoryList.class) {
                return (TypeAdapter<T>) new CategoryListTypeAdapter(gson);
            } else if (rawType == Email.class) {
                return (TypeAdapter<T>) new EmailTypeAdapter(gson);
            } else if (rawType == Category.class) {
                return (TypeAdapter<T>) new CategoryTypeAdapter(gson);
            } else if (rawType == Group.class) {
                return (TypeAdapter<T>) new GroupTypeAdapter(gson);
            } else if (rawType == FacetOption.class) {
                return (TypeAdapter<T>) new FacetOptionTypeAdapter(gson);
            } else if (rawType == SearchFacetCollection.class) {
                return (TypeAdapter<T>) new SearchFacetCollectionTypeAdapter(gson);
            } else if (rawType == SearchFacet.class) {
                return (TypeAdapter<T>) new SearchFacetTypeAdapter(gson);
            } else if (rawType == SearchResponse.class) {
                return (TypeAdapter<T>) new SearchResponseTypeAdapter(gson);
            } else if (rawType == User.class) {
                return (TypeAdapter<T>) new UserTypeAdapter(gson);
            } else if (rawType == UserList.class) {
                return (TypeAdapter<T>) new UserListTypeAdapter(gson);
            } else if (rawType == UploadQuota.class) {
                return (TypeAdapter<T>) new UploadQuotaTypeAdapter(gson);
            } else if (rawType == FeedList.class) {
                return (TypeAdapter<T>) new FeedListTypeAdapter(gson);
            } else if (rawType == Quota.class) {
                return (TypeAdapter<T>) new QuotaTypeAdapter(gson);
            } else if (rawType == Play.class) {
                return (TypeAdapter<T>) new PlayTypeAdapter(gson);
            } else if (rawType == Video.class) {
                return (TypeAdapter<T>) new VideoTypeAdapter(gson);
            } else if (rawType == SearchResult.class) {
                return (TypeAdapter<T>) new SearchResultTypeAdapter(gson);
            } else if (rawType == VideoFile.class) {
                return (TypeAdapter<T>) new VideoFileTypeAdapter(gson);
            } else if (rawType == Channel.class) {
                return (TypeAdapter<T>) new ChannelTypeAdapter(gson);
            } else if (rawType == VideoList.class) {
                return (TypeAdapter<T>) new VideoListTypeAdapter(gson);
            } else if (rawType == Picture.class) {
                return (TypeAdapter<T>) new PictureTypeAdapter(gson);
            } else if (rawType == Metadata.class) {
                return (TypeAdapter<T>) new MetadataTypeAdapter(gson);
            } else if (rawType == ChannelList.class) {
                return (TypeAdapter<T>) new ChannelListTypeAdapter(gson);
            } else if (rawType == Paging.class) {
                return (TypeAdapter<T>) new PagingTypeAdapter(gson);
            }  else if (rawType == Tag.class) {
                return (TypeAdapter<T>) new TagTypeAdapter(gson);
            } else if (rawType == Space.class) {
                return (TypeAdapter<T>) new SpaceTypeAdapter(gson);
            } else if (rawType == VideosPreference.class) {
                return (TypeAdapter<T>) new VideosPreferenceTypeAdapter(gson);
            } else if (rawType == FeedItem.class) {
                return (TypeAdapter<T>) new FeedItemTypeAdapter(gson);
            } else if (rawType == Preferences.class) {
                return (TypeAdapter<T>) new PreferencesTypeAdapter(gson);
            } else if (rawType == VodItem.class) {
                return (TypeAdapter<T>) new VodItemTypeAdapter(gson);
            } else if (rawType == VodList.class) {
                return (TypeAdapter<T>) new VodListTypeAdapter(gson);
            } else if (rawType == VodItem.Publish.class) {
                return (TypeAdapter<T>) new PublishTypeAdapter(gson);
            } else if (rawType == VideoLog.class) {
                return (TypeAdapter<T>) new VideoLogTypeAdapter(gson);
            } else if (rawType == PlayProgress.class) {
                return (TypeAdapter<T>) new PlayProgressTypeAdapter(gson);
            } else if (rawType == Comment.class) {
                return (TypeAdapter<T>) new CommentTypeAdapter(gson);
            } else if (rawType == CommentList.class) {
                return (TypeAdapter<T>) new CommentListTypeAdapter(gson);
            } else if (rawType == PinCodeInfo.class) {
                return (TypeAdapter<T>) new PinCodeInfoTypeAdapter(gson);
            } else if (rawType == Drm.class) {
                return (TypeAdapter<T>) new DrmTypeAdapter(gson);
            } else {
                // Returning null means this factory declines the type, and Gson moves on to the
                // next registered or built-in factory. A new model class gets its own converter
                // only after a branch is added above and an adapter class is added below.
                return null;
            }

        }
    }


    /**
     * Converter chosen by the factory for Connection. Like every adapter in this file, it keeps
     * only the Gson it was built with, reads through a type-specific ModelCodec method and writes
     * through ModelCodec.write.
     */
    static class ConnectionTypeAdapter extends TypeAdapter<Connection> {

        /**
         * This is the Gson whose factory lookup created this adapter. Passing it to ModelCodec
         * keeps conversion on the same configured instance, which has this factory registered.
         */
        private final Gson gson;

        /**
         * Instances are made by ModelTypeAdapterFactory.create, which passes in the Gson it was
         * called with.
         */
        public ConnectionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Connection read(JsonReader in) throws IOException {
            // The whole parse for this type happens in ModelCodec.readConnection. This adapter
            // adds nothing before or after that call.
            return ModelCodec.readConnection(gson, in);
        }

        @Override
        public void write(JsonWriter out, Connection value) throws IOException {
            // A null value is handed straight to ModelCodec.write, because this adapter is not
            // wrapped with nullSafe(). How null is written is therefore decided there.
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Used whenever Gson needs a VideoList, for example through the static read helper with
     * VideoList.class. Video has its own separate adapter further down.
     */
    static class VideoListTypeAdapter extends TypeAdapter<VideoList> {

        private final Gson gson;

        public VideoListTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VideoList read(JsonReader in) throws IOException {
            // Forwards the reader unchanged, so the reader's position after this call depends
            // entirely on ModelCodec.readVideoList.
            return ModelCodec.readVideoList(gson, in);
        }

        @Override
        public void write(JsonWriter out, VideoList value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles User and nothing else. UserList and UserBadge are separate classes with their own
     * adapters and factory branches.
     */
    static class UserTypeAdapter extends TypeAdapter<User> {

        private final Gson gson;

        public UserTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public User read(JsonReader in) throws IOException {
            // The stored gson is passed along so that ModelCodec.readUser works with the same
            // instance that asked for this adapter.
            return ModelCodec.readUser(gson, in);
        }

        @Override
        public void write(JsonWriter out, User value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Part of the search group, together with SearchFacet, FacetOption, SearchResponse and
     * SearchResult. Each class in that group is matched separately by the factory.
     */
    static class SearchFacetCollectionTypeAdapter extends TypeAdapter<SearchFacetCollection> {

        private final Gson gson;

        public SearchFacetCollectionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SearchFacetCollection read(JsonReader in) throws IOException {
            return ModelCodec.readSearchFacetCollection(gson, in);
        }

        @Override
        public void write(JsonWriter out, SearchFacetCollection value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Matched only for InteractionCollection. Interaction has a distinct branch and uses
     * InteractionTypeAdapter.
     */
    static class InteractionCollectionTypeAdapter extends TypeAdapter<InteractionCollection> {

        private final Gson gson;

        public InteractionCollectionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public InteractionCollection read(JsonReader in) throws IOException {
            return ModelCodec.readInteractionCollection(gson, in);
        }

        @Override
        public void write(JsonWriter out, InteractionCollection value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for Email. The factory creates it on the first Gson lookup of Email, and Gson reuses
     * the cached instance after that.
     */
    static class EmailTypeAdapter extends TypeAdapter<Email> {

        private final Gson gson;

        public EmailTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Email read(JsonReader in) throws IOException {
            return ModelCodec.readEmail(gson, in);
        }

        @Override
        public void write(JsonWriter out, Email value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for PinCodeInfo, the last model branch before Drm in the factory chain.
     */
    static class PinCodeInfoTypeAdapter extends TypeAdapter<PinCodeInfo> {

        private final Gson gson;

        public PinCodeInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PinCodeInfo read(JsonReader in) throws IOException {
            // Parsing is delegated in full to ModelCodec.readPinCodeInfo, with no extra checks in
            // this adapter.
            return ModelCodec.readPinCodeInfo(gson, in);
        }

        @Override
        public void write(JsonWriter out, PinCodeInfo value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles Picture. PictureResource and PictureCollection each have their own adapter and
     * branch.
     */
    static class PictureTypeAdapter extends TypeAdapter<Picture> {

        private final Gson gson;

        public PictureTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Picture read(JsonReader in) throws IOException {
            return ModelCodec.readPicture(gson, in);
        }

        @Override
        public void write(JsonWriter out, Picture value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for Paging. Any model that ModelCodec reads with the same gson can reach this
     * adapter through a lookup of Paging.
     */
    static class PagingTypeAdapter extends TypeAdapter<Paging> {

        private final Gson gson;

        public PagingTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Paging read(JsonReader in) throws IOException {
            return ModelCodec.readPaging(gson, in);
        }

        @Override
        public void write(JsonWriter out, Paging value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for Quota, which is matched separately from UploadQuota.
     */
    static class QuotaTypeAdapter extends TypeAdapter<Quota> {

        private final Gson gson;

        public QuotaTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Quota read(JsonReader in) throws IOException {
            return ModelCodec.readQuota(gson, in);
        }

        @Override
        public void write(JsonWriter out, Quota value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles FeedList. FeedItem has its own adapter near the end of the file.
     */
    static class FeedListTypeAdapter extends TypeAdapter<FeedList> {

        private final Gson gson;

        public FeedListTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public FeedList read(JsonReader in) throws IOException {
            return ModelCodec.readFeedList(gson, in);
        }

        @Override
        public void write(JsonWriter out, FeedList value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles CategoryList and is distinct from CategoryTypeAdapter, which serves single Category
     * values.
     */
    static class CategoryListTypeAdapter extends TypeAdapter<CategoryList> {

        private final Gson gson;

        public CategoryListTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public CategoryList read(JsonReader in) throws IOException {
            return ModelCodec.readCategoryList(gson, in);
        }

        @Override
        public void write(JsonWriter out, CategoryList value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles Video. The factory matches only the exact Video class, so a subclass instance
     * written through Gson gets no converter from this factory.
     */
    static class VideoTypeAdapter extends TypeAdapter<Video> {

        private final Gson gson;

        public VideoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Video read(JsonReader in) throws IOException {
            // Reading relies on ModelCodec.readVideo and receives the same gson so that conversion
            // stays on this configured instance.
            return ModelCodec.readVideo(gson, in);
        }

        @Override
        public void write(JsonWriter out, Video value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles SearchResult, one of the search model classes from the search package.
     */
    static class SearchResultTypeAdapter extends TypeAdapter<SearchResult> {

        private final Gson gson;

        public SearchResultTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SearchResult read(JsonReader in) throws IOException {
            return ModelCodec.readSearchResult(gson, in);
        }

        @Override
        public void write(JsonWriter out, SearchResult value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for Embed. Like the others, its only state is the final gson field, so repeated
     * reads and writes keep nothing between calls.
     */
    static class EmbedTypeAdapter extends TypeAdapter<Embed> {

        private final Gson gson;

        public EmbedTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Embed read(JsonReader in) throws IOException {
            return ModelCodec.readEmbed(gson, in);
        }

        @Override
        public void write(JsonWriter out, Embed value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles a single Category. Lists of categories go through CategoryListTypeAdapter.
     */
    static class CategoryTypeAdapter extends TypeAdapter<Category> {

        private final Gson gson;

        public CategoryTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Category read(JsonReader in) throws IOException {
            return ModelCodec.readCategory(gson, in);
        }

        @Override
        public void write(JsonWriter out, Category value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

     /**
      * Handles Channel. ChannelList is matched by its own branch and adapter.
      */
     static class ChannelTypeAdapter extends TypeAdapter<Channel> {

        private final Gson gson;

        public ChannelTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Channel read(JsonReader in) throws IOException {
            return ModelCodec.readChannel(gson, in);
        }

        @Override
        public void write(JsonWriter out, Channel value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles VideoFile, which the factory checks separately from Video.
     */
    static class VideoFileTypeAdapter extends TypeAdapter<VideoFile> {

        private final Gson gson;

        public VideoFileTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VideoFile read(JsonReader in) throws IOException {
            return ModelCodec.readVideoFile(gson, in);
        }

        @Override
        public void write(JsonWriter out, VideoFile value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles Interaction. Its structure matches the other adapters, and only the formatting of
     * the source differs.
     */
    static class InteractionTypeAdapter extends TypeAdapter<Interaction>{
        private final Gson gson;
        public InteractionTypeAdapter(Gson gson){
            this.gson = gson;
        }
        @Override
        public Interaction read(JsonReader in) throws IOException {
         // Delegates to ModelCodec.readInteraction with the stored gson and the reader unchanged.
         return ModelCodec.readInteraction(gson,in);
        }

        @Override
        public void write(JsonWriter out, Interaction value) throws IOException {
            ModelCodec.write(gson,out,value);
        }
    }


    /**
     * Handles UserList, which is separate from the single-user UserTypeAdapter.
     */
    static class UserListTypeAdapter extends TypeAdapter<UserList> {

        private final Gson gson;

        public UserListTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public UserList read(JsonReader in) throws IOException {
            return ModelCodec.readUserList(gson, in);
        }

        @Override
        public void write(JsonWriter out, UserList value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }


    /**
     * Handles a single Comment. CommentList is handled by the next adapter.
     */
    static class CommentTypeAdapter extends TypeAdapter<Comment> {

        private final Gson gson;

        public CommentTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Comment read(JsonReader in) throws IOException {
            return ModelCodec.readComment(gson, in);
        }

        @Override
        public void write(JsonWriter out, Comment value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles CommentList, matched by the branch that follows Comment in the factory chain.
     */
    static class CommentListTypeAdapter extends TypeAdapter<CommentList> {

        private final Gson gson;

        public CommentListTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public CommentList read(JsonReader in) throws IOException {
            return ModelCodec.readCommentList(gson, in);
        }

        @Override
        public void write(JsonWriter out, CommentList value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for Tag. Its factory branch is compared like every other, by exact class identity.
     */
    static class TagTypeAdapter extends TypeAdapter<Tag> {

        private final Gson gson;

        public TagTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Tag read(JsonReader in) throws IOException {
            return ModelCodec.readTag(gson, in);
        }

        @Override
        public void write(JsonWriter out, Tag value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for UserBadge, which the factory matches independently of User.
     */
    static class UserBadgeTypeAdapter extends TypeAdapter<UserBadge> {

        private final Gson gson;

        public UserBadgeTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public UserBadge read(JsonReader in) throws IOException {
            return ModelCodec.readUserBadge(gson, in);
        }

        @Override
        public void write(JsonWriter out, UserBadge value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for StatsCollection. Reading is delegated to ModelCodec.readStatsCollection.
     */
    static class StatsCollectionTypeAdapter extends TypeAdapter<StatsCollection> {

        private final Gson gson;

        public StatsCollectionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public StatsCollection read(JsonReader in) throws IOException {
            return ModelCodec.readStatsCollection(gson, in);
        }

        @Override
        public void write(JsonWriter out, StatsCollection value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles ConnectionCollection. Single Connection values go through ConnectionTypeAdapter at
     * the top of the adapter list.
     */
    static class ConnectionCollectionTypeAdapter extends TypeAdapter<ConnectionCollection> {

        private final Gson gson;

        public ConnectionCollectionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ConnectionCollection read(JsonReader in) throws IOException {
            return ModelCodec.readConnectionCollection(gson, in);
        }

        @Override
        public void write(JsonWriter out, ConnectionCollection value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for Recommendation. Gson obtains it from the factory, and it is not referenced
     * directly anywhere else in this file.
     */
    static class RecommendationTypeAdapter extends TypeAdapter<Recommendation> {

        private final Gson gson;

        public RecommendationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Recommendation read(JsonReader in) throws IOException {
            return ModelCodec.readRecommendation(gson, in);
        }

        @Override
        public void write(JsonWriter out, Recommendation value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for Website. It is built with the Gson from create and keeps that instance for every
     * call.
     */
    static class WebsiteTypeAdapter extends TypeAdapter<Website> {

        private final Gson gson;

        public WebsiteTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Website read(JsonReader in) throws IOException {
            return ModelCodec.readWebsite(gson, in);
        }

        @Override
        public void write(JsonWriter out, Website value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles Preferences. VideosPreference is a separate class with its own adapter.
     */
    static class PreferencesTypeAdapter extends TypeAdapter<Preferences> {

        private final Gson gson;

        public PreferencesTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Preferences read(JsonReader in) throws IOException {
            return ModelCodec.readPreferences(gson, in);
        }

        @Override
        public void write(JsonWriter out, Preferences value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles VideoLog from the playback package, next to Play, PlayProgress and Drm.
     */
    static class VideoLogTypeAdapter extends TypeAdapter<VideoLog> {

        private final Gson gson;

        public VideoLogTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VideoLog read(JsonReader in) throws IOException {
            return ModelCodec.readVideoLog(gson, in);
        }

        @Override
        public void write(JsonWriter out, VideoLog value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles UploadQuota, which is kept apart from Quota in both the factory and the adapter set.
     */
    static class UploadQuotaTypeAdapter extends TypeAdapter<UploadQuota> {

        private final Gson gson;

        public UploadQuotaTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public UploadQuota read(JsonReader in) throws IOException {
            return ModelCodec.readUploadQuota(gson, in);
        }

        @Override
        public void write(JsonWriter out, UploadQuota value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles VodList. Single VodItem values and their nested Publish values each have their own
     * adapter.
     */
    static class VodListTypeAdapter extends TypeAdapter<VodList> {

        private final Gson gson;

        public VodListTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VodList read(JsonReader in) throws IOException {
            return ModelCodec.readVodList(gson, in);
        }

        @Override
        public void write(JsonWriter out, VodList value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles FacetOption from the search package. Reading is delegated to
     * ModelCodec.readFacetOption.
     */
    static class FacetOptionTypeAdapter extends TypeAdapter<FacetOption> {

        private final Gson gson;

        public FacetOptionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public FacetOption read(JsonReader in) throws IOException {
            return ModelCodec.readFacetOption(gson, in);
        }

        @Override
        public void write(JsonWriter out, FacetOption value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for Group. It is created only when Gson's lookup type has exactly Group as its raw
     * class.
     */
    static class GroupTypeAdapter extends TypeAdapter<Group> {

        private final Gson gson;

        public GroupTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Group read(JsonReader in) throws IOException {
            return ModelCodec.readGroup(gson, in);
        }

        @Override
        public void write(JsonWriter out, Group value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for Privacy, whose factory branch sits among the account and profile classes near
     * the top of the chain.
     */
    static class PrivacyTypeAdapter extends TypeAdapter<Privacy> {

        private final Gson gson;

        public PrivacyTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Privacy read(JsonReader in) throws IOException {
            return ModelCodec.readPrivacy(gson, in);
        }

        @Override
        public void write(JsonWriter out, Privacy value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles a single SearchFacet. SearchFacetCollection uses its own adapter.
     */
    static class SearchFacetTypeAdapter extends TypeAdapter<SearchFacet> {

        private final Gson gson;

        public SearchFacetTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SearchFacet read(JsonReader in) throws IOException {
            return ModelCodec.readSearchFacet(gson, in);
        }

        @Override
        public void write(JsonWriter out, SearchFacet value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles SearchResponse. SearchResult is matched separately.
     */
    static class SearchResponseTypeAdapter extends TypeAdapter<SearchResponse> {

        private final Gson gson;

        public SearchResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SearchResponse read(JsonReader in) throws IOException {
            return ModelCodec.readSearchResponse(gson, in);
        }

        @Override
        public void write(JsonWriter out, SearchResponse value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles VodItem itself. It does not cover the nested VodItem.Publish, which has
     * PublishTypeAdapter.
     */
    static class VodItemTypeAdapter extends TypeAdapter<VodItem> {

        private final Gson gson;

        public VodItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VodItem read(JsonReader in) throws IOException {
            return ModelCodec.readVodItem(gson, in);
        }

        @Override
        public void write(JsonWriter out, VodItem value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles VideosPreference, which the factory matches independently of Preferences.
     */
    static class VideosPreferenceTypeAdapter extends TypeAdapter<VideosPreference> {

        private final Gson gson;

        public VideosPreferenceTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VideosPreference read(JsonReader in) throws IOException {
            return ModelCodec.readVideosPreference(gson, in);
        }

        @Override
        public void write(JsonWriter out, VideosPreference value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles PictureResource. It is the third branch checked in the factory.
     */
    static class PictureResourceTypeAdapter extends TypeAdapter<PictureResource> {

        private final Gson gson;

        public PictureResourceTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PictureResource read(JsonReader in) throws IOException {
            return ModelCodec.readPictureResource(gson, in);
        }

        @Override
        public void write(JsonWriter out, PictureResource value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles FeedItem, the single-entry counterpart to FeedListTypeAdapter.
     */
    static class FeedItemTypeAdapter extends TypeAdapter<FeedItem> {

        private final Gson gson;

        public FeedItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public FeedItem read(JsonReader in) throws IOException {
            return ModelCodec.readFeedItem(gson, in);
        }

        @Override
        public void write(JsonWriter out, FeedItem value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Converter for the nested class VodItem.Publish. Its generic parameter names the nested type
     * in full because the simple name Publish is not imported.
     */
    static class PublishTypeAdapter extends TypeAdapter<VodItem.Publish> {

        private final Gson gson;

        public PublishTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VodItem.Publish read(JsonReader in) throws IOException {
            // ModelCodec.readPublish receives the stored gson, just as the top-level model readers
            // do.
            return ModelCodec.readPublish(gson, in);
        }

        @Override
        public void write(JsonWriter out, VodItem.Publish value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles PlayProgress from the playback package.
     */
    static class PlayProgressTypeAdapter extends TypeAdapter<PlayProgress> {

        private final Gson gson;

        public PlayProgressTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PlayProgress read(JsonReader in) throws IOException {
            return ModelCodec.readPlayProgress(gson, in);
        }

        @Override
        public void write(JsonWriter out, PlayProgress value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles ChannelList, which is separate from ChannelTypeAdapter.
     */
    static class ChannelListTypeAdapter extends TypeAdapter<ChannelList> {

        private final Gson gson;

        public ChannelListTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ChannelList read(JsonReader in) throws IOException {
            return ModelCodec.readChannelList(gson, in);
        }

        @Override
        public void write(JsonWriter out, ChannelList value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles PictureCollection, which is separate from Picture and PictureResource.
     */
    static class PictureCollectionTypeAdapter extends TypeAdapter<PictureCollection> {

        private final Gson gson;

        public PictureCollectionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PictureCollection read(JsonReader in) throws IOException {
            return ModelCodec.readPictureCollection(gson, in);
        }

        @Override
        public void write(JsonWriter out, PictureCollection value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for Metadata. Reading is delegated to ModelCodec.readMetadata.
     */
    static class MetadataTypeAdapter extends TypeAdapter<Metadata> {

        private final Gson gson;

        public MetadataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Metadata read(JsonReader in) throws IOException {
            return ModelCodec.readMetadata(gson, in);
        }

        @Override
        public void write(JsonWriter out, Metadata value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles Play from the playback package.
     */
    static class PlayTypeAdapter extends TypeAdapter<Play> {

        private final Gson gson;

        public PlayTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Play read(JsonReader in) throws IOException {
            return ModelCodec.readPlay(gson, in);
        }

        @Override
        public void write(JsonWriter out, Play value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles VimeoAccount. The account model gets the same delegation as the other adapters.
     */
    static class VimeoAccountTypeAdapter extends TypeAdapter<VimeoAccount> {

        private final Gson gson;

        public VimeoAccountTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VimeoAccount read(JsonReader in) throws IOException {
            return ModelCodec.readVimeoAccount(gson, in);
        }

        @Override
        public void write(JsonWriter out, VimeoAccount value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Adapter for Space, created by the factory when the requested raw class is exactly Space.
     */
    static class SpaceTypeAdapter extends TypeAdapter<Space> {

        private final Gson gson;

        public SpaceTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Space read(JsonReader in) throws IOException {
            return ModelCodec.readSpace(gson, in);
        }

        @Override
        public void write(JsonWriter out, Space value) throws IOException {
            ModelCodec.write(gson, out, value);
        }
    }

    /**
     * Handles Drm from the playback package, the last branch checked before the factory returns
     * null.
     */
    static class DrmTypeAdapter extends TypeAdapter<Drm> {
        private final Gson gson;

        public DrmTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Drm read(JsonReader in) throws IOException {
            return ModelCodec.readDrm(gson, in);
        }

        @Override
        public void write(JsonWriter out, Drm value) throws IOException {
            // As with every adapter here, writing is delegated to ModelCodec.write with the stored
            // gson, so the value's JSON form is decided entirely there.
            ModelCodec.write(gson, out, value);
        }
    }
}
